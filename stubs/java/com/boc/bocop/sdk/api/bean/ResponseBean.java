/*
 * Stand-in for the BOC open-platform sign-in SDK's result base type (the SDK cannot be had here;
 * plain stand-in, not the real thing).
 */
package com.boc.bocop.sdk.api.bean;

public abstract class ResponseBean {
}
