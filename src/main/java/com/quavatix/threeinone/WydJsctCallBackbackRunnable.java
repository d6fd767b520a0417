/*
 * Runnable base that carries a method name and a result object for a later callback.
 */
package com.quavatix.threeinone;

public abstract class WydJsctCallBackbackRunnable implements Runnable {
	public String 	m_methodName;
	public Object   m_obj;
	
	public WydJsctCallBackbackRunnable(String methodName, Object obj) {
		m_methodName = methodName;
		m_obj = obj;
	}
}
