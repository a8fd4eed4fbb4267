package com.google.identity.consent.audit.common;

/** Read-only view shared by ProductDetails and its Builder. */
public interface ProductDetailsOrBuilder
    extends
    com.google.protobuf.MessageLiteOrBuilder {

  /** <code>optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1;</code> */
  boolean hasProductId();
  /** <code>optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1;</code> */
  ProductDetails.ProductId getProductId();
}
