package com.gartetor.login;

/** Stand-in for the library's sign-in service, which is outside: it lets every user in, with the user name as id. */
public class LoginService {
	public static String login(String userName, String password) {
		return userName;
	}
}
