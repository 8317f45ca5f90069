/*
 * Stand-in for xUtils 2's RequestParams, which no registry serves: body parameters, sent
 * form-encoded (toString()).
 */
package com.lidroid.xutils.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Keeps only body fields, without xUtils's query, header and file parameters.
 */
public class RequestParams {
	private final StringBuilder body = new StringBuilder();

	public void addBodyParameter(String name, String value) {
		body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(name, StandardCharsets.UTF_8))
				.append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
	}

	@Override
	public String toString() {
		return body.toString();
	}
}
