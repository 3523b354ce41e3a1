package com.bytedance.rpc.serialize;

/**
 * Keep-reference held by wire models (fieldTypeClassRef); no members are read.
 */
public class SerializeFieldType {
}
