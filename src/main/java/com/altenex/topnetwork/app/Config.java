package com.altenex.topnetwork.app;

public class Config {
	/**
	 * Compile-time constant, so code guarded by it is dropped when false.
	 */
	public static final boolean LOG_DEBUG = true;//app log 是否输出
}
