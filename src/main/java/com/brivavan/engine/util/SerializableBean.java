/*
 * write and read walk the same field list from getFields and pass each field to writeValue or
 * readValue. These switch on the declared type and recurse into arrays, lists and nested beans, so
 * both ends must use the same class definitions for the bytes to line up. readValue consumes
 * exactly what writeValue produced, branch for branch, and no state is kept between calls. A
 * nested bean's write or read continues on the same stream. Reflection failures and unsupported
 * types come out as IOException.
 */
package com.brivavan.engine.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Base of every message and bean that travels between client and server. The fields are written
 * one by one: the superclass's fields first, then each class's fields in declaration order; static
 * fields are skipped. Primitives are written as they are. Every other value (String, boxed value,
 * array, ArrayList, nested bean) starts with a boolean that is false for a null. Arrays and lists
 * then carry their length. A value declared as SerializableBean itself (a field or the elements of
 * an ArrayList&lt;SerializableBean&gt;) also carries the name of its own class, so the reader can
 * rebuild the right subclass. Any other nested bean is rebuilt from its declared class, which
 * needs a no-argument constructor.
 */
public class SerializableBean {

	/**
	 * Field.get boxes primitive fields, so writeValue always receives an object; an inaccessible
	 * field is reported as IOException naming it.
	 */
	public void write(DataOutputStream dos) throws IOException {
		for (Field field : getFields(getClass())) {
			try {
				writeValue(dos, field.getType(), field.getGenericType(), field.get(this));
			} catch (IllegalAccessException e) {
				throw new IOException(field.toString(), e);
			}
		}
	}

	public void read(DataInputStream dis) throws IOException {
		for (Field field : getFields(getClass())) {
			try {
				field.set(this, readValue(dis, field.getType(), field.getGenericType()));
			} catch (IllegalAccessException e) {
				throw new IOException(field.toString(), e);
			}
		}
	}

	/**
	 * Recursing before adding its own fields puts every superclass's fields ahead of the
	 * subclass's, stopping at SerializableBean or Object; synthetic fields, such as an inner
	 * class's reference to its enclosing instance, are skipped.
	 */
	private static ArrayList<Field> getFields(Class<?> c) {
		ArrayList<Field> fields = new ArrayList<Field>();
		if (c != SerializableBean.class && c != Object.class) {
			fields.addAll(getFields(c.getSuperclass()));
			for (Field field : c.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
					field.setAccessible(true);
					fields.add(field);
				}
			}
		}
		return fields;
	}

	private static void writeValue(DataOutputStream dos, Class<?> type, Type genericType, Object value) throws IOException {
		if (type == int.class) {
			dos.writeInt((Integer) value);
		} else if (type == long.class) {
			dos.writeLong((Long) value);
		} else if (type == boolean.class) {
			dos.writeBoolean((Boolean) value);
		} else if (type == float.class) {
			dos.writeFloat((Float) value);
		} else if (type == double.class) {
			dos.writeDouble((Double) value);
		} else if (type == byte.class) {
			dos.writeByte((Byte) value);
		} else if (type == short.class) {
			dos.writeShort((Short) value);
		} else {
			// Example: an Integer field holding 5 becomes a true flag and then the four bytes of
			// the int, five bytes in all; a null becomes the flag alone.
			dos.writeBoolean(value != null);
			if (value == null) {
				return;
			}
			if (unbox(type) != null) {
				writeValue(dos, unbox(type), null, value);
			} else if (type == String.class) {
				// The length counts UTF-8 bytes, not chars: "ab" writes 2, and "é" alone writes 2
				// as well.
				byte[] bytes = ((String) value).getBytes("UTF-8");
				dos.writeInt(bytes.length);
				dos.write(bytes);
			} else if (type.isArray()) {
				int length = Array.getLength(value);
				dos.writeInt(length);
				// A byte[] goes out in one block; other arrays write each element through
				// writeValue, so object elements carry their own null flag while primitive
				// elements do not.
				if (type == byte[].class) {
					dos.write((byte[]) value);
				} else {
					for (int i = 0; i < length; i++) {
						writeValue(dos, type.getComponentType(), type.getComponentType(), Array.get(value, i));
					}
				}
			} else if (type == ArrayList.class) {
				ArrayList<?> list = (ArrayList<?>) value;
				// The element type comes from the field's declared type argument, so the list must
				// be declared with one; the full type is passed down for nested generics such as
				// ArrayList<ArrayList<Integer>>.
				Type elementType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
				dos.writeInt(list.size());
				for (int i = 0; i < list.size(); i++) {
					writeValue(dos, rawClass(elementType), elementType, list.get(i));
				}
			} else if (SerializableBean.class.isAssignableFrom(type)) {
				// Only a value declared as exactly SerializableBean carries its runtime class
				// name, in writeUTF's length-prefixed form; a value declared as a subclass is
				// written as its fields alone.
				if (type == SerializableBean.class) {
					dos.writeUTF(value.getClass().getName());
				}
				((SerializableBean) value).write(dos);
			} else {
				throw new IOException("cannot serialize " + type);
			}
		}
	}

	private static Object readValue(DataInputStream dis, Class<?> type, Type genericType) throws IOException {
		if (type == int.class) {
			return dis.readInt();
		} else if (type == long.class) {
			return dis.readLong();
		} else if (type == boolean.class) {
			return dis.readBoolean();
		} else if (type == float.class) {
			return dis.readFloat();
		} else if (type == double.class) {
			return dis.readDouble();
		} else if (type == byte.class) {
			return dis.readByte();
		} else if (type == short.class) {
			return dis.readShort();
		}
		// Mirrors writeValue: primitives have no presence flag, and every other type reads one
		// first.
		if (!dis.readBoolean()) {
			return null;
		}
		if (unbox(type) != null) {
			return readValue(dis, unbox(type), null);
		} else if (type == String.class) {
			byte[] bytes = new byte[dis.readInt()];
			dis.readFully(bytes);
			return new String(bytes, "UTF-8");
		} else if (type.isArray()) {
			int length = dis.readInt();
			if (type == byte[].class) {
				byte[] bytes = new byte[length];
				dis.readFully(bytes);
				return bytes;
			}
			Object array = Array.newInstance(type.getComponentType(), length);
			for (int i = 0; i < length; i++) {
				Array.set(array, i, readValue(dis, type.getComponentType(), type.getComponentType()));
			}
			return array;
		} else if (type == ArrayList.class) {
			Type elementType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
			int size = dis.readInt();
			ArrayList<Object> list = new ArrayList<Object>(size);
			for (int i = 0; i < size; i++) {
				list.add(readValue(dis, rawClass(elementType), elementType));
			}
			return list;
		} else if (SerializableBean.class.isAssignableFrom(type)) {
			Class<?> beanClass = type;
			try {
				if (type == SerializableBean.class) {
					// The name from the stream is resolved without running static initialisers and
					// is checked to be a SerializableBean before any constructor of it runs.
					beanClass = Class.forName(dis.readUTF(), false, SerializableBean.class.getClassLoader());
					if (!SerializableBean.class.isAssignableFrom(beanClass)) {
						throw new IOException("cannot deserialize " + beanClass.getName());
					}
				}
				// getDeclaredConstructor with no arguments also finds a private one; a class
				// without it fails with NoSuchMethodException, wrapped as IOException.
				Constructor<?> constructor = beanClass.getDeclaredConstructor();
				constructor.setAccessible(true);
				SerializableBean bean = (SerializableBean) constructor.newInstance();
				bean.read(dis);
				return bean;
			} catch (ReflectiveOperationException e) {
				throw new IOException("cannot create " + beanClass.getName(), e);
			}
		}
		throw new IOException("cannot deserialize " + type);
	}

	private static Class<?> rawClass(Type type) {
		return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
	}

	/**
	 * The primitive type of a boxed type, null for any other type.
	 */
	private static Class<?> unbox(Class<?> type) {
		if (type == Integer.class) return int.class;
		if (type == Long.class) return long.class;
		if (type == Boolean.class) return boolean.class;
		if (type == Float.class) return float.class;
		if (type == Double.class) return double.class;
		if (type == Byte.class) return byte.class;
		if (type == Short.class) return short.class;
		return null;
	}
}
