package com.gartetor.weixin;

import android.content.Context;

/** Stand-in for the WeChat client, which is outside: registering with it does nothing. */
public class WxClientApi {

	public static WxClientApi getInstance(Context context) {
		return new WxClientApi();
	}

	public void registerApp() {
	}
}
