/*
 * Enum of who wrote a chat message.
 */
package com.bytedance.sdk.pai.model;

/**
 * Author of a chat message.
 */
public enum PAIRole {
    Assistant,
    System,
    User
}
