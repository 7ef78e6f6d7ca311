// Stand-in for the UC game SDK's exception: a call made before initSdk.
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
