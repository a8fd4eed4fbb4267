package com.google.personalization.context;

/** Read-only view shared by ContextExtension and its Builder: it holds extensions only. */
public interface ContextExtensionOrBuilder
    extends
    com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder<
        ContextExtension, ContextExtension.Builder> {
}
