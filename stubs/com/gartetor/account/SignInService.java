package com.gartetor.account;

/** Stand-in for the library's sign-in service, which is outside: it signs every user in under the user name. */
public class SignInService {
	public static String signIn(String userName, String password) {
		return userName;
	}
}
