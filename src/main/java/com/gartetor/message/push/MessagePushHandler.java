package com.gartetor.message.push;

/** Takes the messages that the push service brings; this project shows none of them yet. */
public class MessagePushHandler {
}
