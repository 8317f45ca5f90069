/* Stand-in for xUtils 2's HttpException, which no registry serves. */
package com.lidroid.xutils.exception;

/**
 * Carries no exception code, unlike xUtils's.
 */
public class HttpException extends Exception {
	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
