package com.brivavan.editor.particleeditor.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A node of the particle editor's saved tree; each node reads and writes its own fields.
 */
public abstract class PSTNode {

	public abstract void read(DataInputStream ds) throws IOException;

	public abstract void write(DataOutputStream ds) throws IOException;
}
