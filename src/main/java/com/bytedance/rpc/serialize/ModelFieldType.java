package com.bytedance.rpc.serialize;

/**
 * Keep-reference held by every wire model (fieldTypeClassRef); same role as SerializeFieldType.
 */
public class ModelFieldType extends SerializeFieldType {
}
