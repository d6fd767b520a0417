/*
 * Holds the method name and message that a callback runnable's run passes to the game.
 */
package wyd.jsctNew;

public abstract class WydJsctCallBackbackRunnable implements Runnable {

	public String m_methodName;
	public String m_string;
	
	public WydJsctCallBackbackRunnable(String methodName,String string)
	{
		m_methodName = methodName;
		m_string = string;
	}
	
}
