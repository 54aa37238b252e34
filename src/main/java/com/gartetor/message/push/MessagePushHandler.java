package com.gartetor.message.push;

/** Takes pushed messages; none comes here yet. */
public class MessagePushHandler {
}
