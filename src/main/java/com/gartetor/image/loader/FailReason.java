/*
 * The only failure reason ImageLoader reports is IO_ERROR.
 */
package com.gartetor.image.loader;

public enum FailReason {
	IO_ERROR
}
