package com.hp.rum.mobile.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionHelper {
	/**
	 * runs a method on an object using reflection after trying to figure out which specific method it needs to run.
	 * @param methodName name of the method to run
	 * @param o object containing the method
	 * @param methodArguments arguments for the method
	 * @return the return type of the method, or null if occurred an exception while invoking the method
	 */
	public static Object runMethodReflection(String methodName, Object o, Object... methodArguments){
		Object retValue = null;
		Method m;
		try {
			RLog.log('d', "trying to run method: %s", methodName);
			m = getMethod(methodName, o, methodArguments);
			retValue = m.invoke(o, methodArguments);
			RLog.log('d', "successfully ran method: %s, the return value is: %s", methodName, retValue != null ? retValue.toString() : "null");
		} catch (Throwable e) {
			RLog.logErrorWithException(e, "Error occurred while trying to invoke method: %s using reflection", methodName);
		}
		return retValue; 
	}
	
	/**
	 * Gets the value of a field of an object using reflection. niddles the Accessible flag.
	 * @param fieldName the name of the field to get
	 * @param o the object containing the field
	 * @return the value of the field, or null if occurred an exception while calculating
	 */
	public static Object getField(String fieldName, Object o) {
		Object fieldValue = null;
		Field f;
		try {
			Class<?> cls = o.getClass();
	        // Only fields declared on the runtime class itself are found, not inherited ones.
	        f = cls.getDeclaredField(fieldName);
	        // Lets private fields be read.
	        f.setAccessible(true);
	       fieldValue = f.get(o);
		} catch (Throwable e) {
			RLog.logErrorWithException(e, "Error while trying to get field %s from object %s", fieldName, o.getClass().getName());
		}
		return fieldValue;
	}
	
	/**
	 * helper method that tries to find a method that satisfies the method signature.
	 * the first declared method with the same name and the same number of parameters as the given arguments
	 * is taken; the argument classes are compared with the declared parameter classes (with primitives boxed),
	 * but a mismatch does not reject the method.
	 * @throws NoSuchMethodException if no method has that name and parameter count
	 */
	private static Method getMethod(String methodName, Object o, Object... methodArguments) throws NoSuchMethodException {
		Method method = null;
		String type;
		String argsType;
		//get all the methods declared in the class (but not those of its superclass)
		Method[] methods = o.getClass().getDeclaredMethods();
		// A null argument array is treated as zero arguments.
		int methodArgsLength = methodArguments == null ? 0 : methodArguments.length;
		int methodClzParams;
		// getDeclaredMethods() has no defined order, so with overloads of equal parameter count
		// the one chosen may differ between runtimes.
		for(Method m : methods) {
			if (m.getName().equals(methodName)){
				Class<?>[] clzParams = m.getParameterTypes();
				methodClzParams = clzParams == null ? 0 : clzParams.length;
				if (methodClzParams == methodArgsLength) {
					if (methodClzParams != 0) {
						for(int i = 0; i< clzParams.length; i++) {
							type = getType(clzParams[i]);
							// A null argument throws NullPointerException here.
							// runMethodReflection catches it and returns null.
							argsType = getType(methodArguments[i].getClass());
							if (!type.equals(argsType)) {
								break;
							}
						}
					}
					method = m;
					break;
				}
			}
			
			
		}
		if (method == null) throw new NoSuchMethodException("there is no method by that name with these arguments");
		
		return method;
	}

	/**
	 * converts primitives to their boxed type
	 * @returns the name of the class
	 */
	private static String getType(Class<?> clz) {
		// Boxing the name lets an int parameter match an Integer argument: both give
		// "java.lang.Integer".
		String type;
		if (clz.isPrimitive()){
			switch(clz.getName()) {
				case "byte":
					type = Byte.class.getName();
					break;
				case "short":
					type = Short.class.getName();
					break;
				case "int":
					type = Integer.class.getName();
					break;
				case "long":
					type = Long.class.getName();
					break;
				case "float":
					type = Float.class.getName();
					break;
				case "double":
					type = Double.class.getName();
					break;
				case "boolean":
					type = Boolean.class.getName();
					break;
				case "char":
					type = Character.class.getName();
					break;
				default:
					throw new ClassCastException(clz.getName() + " is primitive, but doesn't match any of the known primitives");
			}
		}else {
			type = clz.getName();
		}
		return type;
	}


}
