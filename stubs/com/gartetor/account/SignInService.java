package com.gartetor.account;

/** Stand-in for the library's sign-in service, which is outside: it signs every user in, the name as the id. */
public class SignInService {
	/** The signed-in user's id. */
	public static String signIn(String userName, String password) {
		return userName;
	}
}
