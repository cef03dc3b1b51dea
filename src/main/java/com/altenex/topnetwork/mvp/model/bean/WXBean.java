/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.altenex.topnetwork.mvp.model.bean;

public class WXBean {
}
