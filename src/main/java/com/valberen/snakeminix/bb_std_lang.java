/*
 * Gives the program array length, resizing, string slicing and splitting, printing to standard
 * output, and the end of the program as an exception.
 */
package com.valberen.snakeminix;

import java.lang.reflect.Array;

/**
 * The translated runtime's language helpers: arrays, strings, printing and the program's end.
 */
class bb_std_lang {
	/**
	 * Degrees times this gives radians: 180 gives about 3.14159.
	 */
	static final float D2R=(float)(Math.PI/180.0);
	public static int arrayLength(Object arr){
		return arr==null ? 0 : Array.getLength(arr);
	}
	/**
	 * A new array of the same element type; new slots hold 0, false or null.
	 */
	public static Object resizeArray(Object arr,int len){
		Object t_new=Array.newInstance(arr.getClass().getComponentType(),len);
		// Shrinking keeps the first len elements; growing keeps all of them and appends defaults.
		System.arraycopy(arr,0,t_new,0,Math.min(Array.getLength(arr),len));
		return t_new;
	}
	public static String[] resizeStringArray(String[] arr,int len){
		String[] t_new=(String[])resizeArray(arr,len);
		// The loop starts at the old length, so only the new slots become "" instead of null.
		for(int t_i=arrayLength(arr);t_i<len;t_i++){
			t_new[t_i]="";
		}
		return t_new;
	}
	public static String replace(String str,String find,String rep){
		return str.replace(find,rep);
	}
	/**
	 * Negative positions count from the end; both are clamped to the string.
	 */
	public static String slice(String str,int from,int term){
		int t_len=str.length();
		if(from<0) from=Math.max(from+t_len,0); else if(from>t_len) from=t_len;
		// Example on "snake": (-3, 5) gives "ake", (1, -1) gives "nak", and a term at or before
		// from gives "".
		if(term<0) term=term+t_len; else if(term>t_len) term=t_len;
		return term>from ? str.substring(from,term) : "";
	}
	/**
	 * The pieces between separators, empty pieces included: "a,,b" gives "a", "" and "b".
	 */
	public static String[] split(String str,String sep){
		java.util.ArrayList<String> t_parts=new java.util.ArrayList<String>();
		int t_start=0;
		int t_at;
		while((t_at=str.indexOf(sep,t_start))!=-1){
			t_parts.add(str.substring(t_start,t_at));
			t_start=t_at+sep.length();
		}
		// The rest after the last separator is always added, so "a/" gives "a" and "", and a
		// string without the separator gives itself.
		t_parts.add(str.substring(t_start));
		return t_parts.toArray(new String[0]);
	}
	public static int print(String str){
		System.out.println(str);
		return 0;
	}
	/**
	 * Ends the program: the host closes the app on an empty message and stops with any other.
	 */
	public static void error(String err){
		throw new RuntimeException(err);
	}
}
