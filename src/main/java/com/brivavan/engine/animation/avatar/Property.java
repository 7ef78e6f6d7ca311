/*
 * A named, typed value that reads and writes itself on data streams. read and write share one
 * layout: a UTF name, an int type code, then one payload chosen by that code. The payload is a
 * boolean, byte, short, int, UTF string, or an int length followed by that many raw bytes. Only
 * the data field that matches type is meaningful.
 */
package com.brivavan.engine.animation.avatar;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Property {
	
	final static public int BOOLEAN = 0;
	final static public int BYTE = 1;
	final static public int SHORT = 2;
	final static public int INT = 3;
	final static public int STRING = 4;
	final static public int BINARY = 5;
	
	public String data_name;
	public int type;
	
	public boolean data_bool;
	public int data_int;
	public short data_short;
	public byte data_byte;
	public String data_str;
	public byte[] data_binary;
	
	public void read(DataInputStream din) throws IOException{
		
		data_name = din.readUTF();
		
		type = din.readInt();
		
		// An unrecognised type code reads no payload, so the stream is left just after the type
		// int.
		switch(type){
		case BOOLEAN:
			data_bool = din.readBoolean();
			break;
		case BYTE:
			data_byte = din.readByte();
			break;
		case SHORT:
			data_short = din.readShort();
			break;
		case INT:
			data_int = din.readInt();
			break;
		case STRING:
			data_str = din.readUTF();
			break;
		case BINARY:
			// A negative length throws NegativeArraySizeException, and readFully throws
			// EOFException if fewer than len bytes remain.
			int len = din.readInt();
			data_binary = new byte[len];
			din.readFully(data_binary);
			break;
		}
	}
	
	public void write(DataOutputStream dou) throws IOException{
		dou.writeUTF(data_name);
		
		dou.writeInt(type);
		
		// An unrecognised type writes only the name and type, which matches what read consumes.
		switch(type){
		case BOOLEAN:
			dou.writeBoolean(data_bool);
			break;
		case BYTE:
			dou.writeByte(data_byte);
			break;
		case SHORT:
			dou.writeShort(data_short);
			break;
		case INT:
			dou.writeInt(data_int);
			break;
		case STRING:
			dou.writeUTF(data_str);
			break;
		case BINARY:
			// For BINARY, data_binary must be non-null.
			dou.writeInt(data_binary.length);
			dou.write(data_binary);
			break;
		}
		
	}
}
