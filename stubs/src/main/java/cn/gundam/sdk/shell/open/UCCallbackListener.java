// Stand-in for the UC game SDK's callback listener.
package cn.gundam.sdk.shell.open;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
