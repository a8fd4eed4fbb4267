package com.google.identity.consent.audit.common;

/** Static proto object for ProductDetails */
public final class ProductDetails
    extends com.google.protobuf.GeneratedMessageLite<
        ProductDetails, ProductDetails.Builder>
    implements ProductDetailsOrBuilder {
  /**
   * Set of products to which a policy can apply, each with its own unique ID.
   */
  public enum ProductId
      implements com.google.protobuf.Internal.EnumLite {
    PRODUCT_ID_UNSPECIFIED(0),
    ACCOUNT_ENHANCED_SAFE_BROWSING(119),
    ACCOUNT_LINKING_CONSENT(109),
    ACTIVITY_CONTROLS(82),
    ADH_CONSENT(84),
    ADS_SETTINGS(62),
    AI_TEST_KITCHEN(129),
    ANDROID_AUTO_REMOTE_SETUP(135),
    ANDROID_AUTO_SETUP_WIZARD(63),
    ANDROID_BACKUP(11),
    ANDROID_LOCATION_SETTINGS(23),
    ANDROID_SETUP_WIZARD(9),
    ANDROID_TV_SETTINGS(107),
    ANDROID_TV_SETUP_WIZARD(16),
    ANDROID_WIFI_SCAN(39),
    APPLIED_CS_WITH_ANDROID(42),
    ASSISTANT_FOR_WORK(108),
    ASTERISM(80),
    BQ_DTS(67),
    CHROME(27),
    CHROME_CLOUDCAST(70),
    CHROME_OS_ARC(52),
    CLOUD_AGREEMENT(81),
    CLOUD_CONSOLE(38),
    CLOUD_DISCOVERY_ENGINE(132),
    CLOUD_RETAIL(126),
    CLOUD_TALENT_SOLUTION(59),
    CLOUD_WEBINSIGHTS(120),
    COLABORATORY(91),
    CONSENT_CAMPAIGN(56),
    CONSENT_FLOW_SERVICE(5),
    CONSTELLATION_CONSENT(3),
    CONTACTS_SYNC(88),
    CROWDSOURCE(49),
    CRUISER(79),
    DIGITAL_CAR_KEY(122),
    DOMAIN_REGISTRAR(44),
    DRIVE(33),
    DUO(57),
    FAMILIES(21),
    FAMILYLINK(43),
    FIND_MY_DEVICE(138),
    FITBIT(131),
    FITNESS(58),
    FLOURISH(90),
    FREIGHTER(48),
    GAIA_ACCOUNT_CREATION(8),
    GAIA_SIGN_IN_SIGN_UP(7),
    GBOARD(65),
    GCP_MARKETPLACE(72),
    GLASS_ENTERPRISE_COMPANION(141),
    GOOGLE_ACCOUNT_PHONE(61),
    GOOGLE_ASSISTANT(20),
    GOOGLE_CHROMEBOOK(97),
    GOOGLE_FINANCE(133),
    GOOGLE_HOME(31),
    GOOGLE_HOME_DEVELOPER_CENTER(127),
    GOOGLE_JACQUARD(83),
    GOOGLE_MAPS_AUTOMOTIVE(94),
    GOOGLE_ONE(64),
    GOOGLE_PAY(12),
    GOOGLE_PAY_BUSINESS_CONSOLE_INDIA(104),
    GOOGLE_PAY_BUSINESS_CONSOLE_NON_INDIA(105),
    GOOGLE_PAY_BUSINESS_CONSOLE_VALUABLES(115),
    GOOGLE_PAY_INSTANTBUY(106),
    GOOGLE_PAY_THREE(128),
    GOOGLE_PAY_VOUCHER_CAMPAIGNS(113),
    GOOGLE_PAY_WEB(139),
    GOOGLE_PIXELBOOK(47),
    GOOGLE_PIXEL_PHONE(45),
    GOOGLE_PIXEL_SLATE(68),
    GOOGLE_SHOPPING_TRANSACTION(69),
    GOOGLE_TOS(60),
    GOOGLE_WIFI(32),
    IDENTITY_VERIFICATION(100),
    ITHACA(71),
    KEYCHAIN(123),
    LOCATION_HISTORY(13),
    LOCATION_SHARING(15),
    LOOKOUT(99),
    MADDEN(25),
    MOBILE_CONSENT_FLOWS(73),
    MOBILE_DATA_PLAN(78),
    MYACTIVITY(125),
    NEST(95),
    NEST_AUTH(76),
    NEST_GREEN_ENERGY(116),
    NETAPP_CLOUD_VOLUMES(66),
    OFFLINE_RECEIPTS(55),
    OPA_HEALTH_AND_FITNESS(110),
    OPA_PAYMENTS_TOS(41),
    PAISA_DONATION_MICROAPP(89),
    PAISA_MERCHANT(75),
    PAISA_MICROAPPS(85),
    PAISA_SETTINGS(112),
    PAISA_USER(96),
    PAISA_US_OOBE(111),
    PAYMENTS(26),
    PAYMENTS_REMITTANCE(136),
    PERIODIC_PERSONALIZATION_REMINDERS(28),
    PHONE_TO_GAIA(37),
    PHOTOS(14),
    PLAY_CONSOLE(10),
    PLAY_GAMES_PC(137),
    PLAY_GAMES_SERVICES(18),
    PREFERENCE_CENTER(140),
    PRESTO(93),
    PRIVACY_SETTINGS_BACKEND(4),
    SHARED_ENDORSEMENTS(2),
    TEST(1),
    TRAVEL_REENGAGEMENT(40),
    UDC_CONSENT_FLOWS(77),
    UNICORN_ACCOUNT_CREATION(22),
    UNICORN_BIOMETRIC_AUTHENTICATORS(121),
    UNICORN_DUMBLEDORE_OPT_IN(101),
    UNICORN_DUMBLEDORE_PARENTAL_CONTROLS(102),
    UNICORN_EMAIL_OPT_IN(92),
    UNICORN_GRADUATION(6),
    UNICORN_PARENT_ACCESS_INTERFACE(130),
    UNICORN_SECONDARY_EDU_ACCOUNT(51),
    UNICORN_SIGN_IN(24),
    VIDEO_VERIFICATION(98),
    VISTAAR(74),
    WAZE(30),
    WEAR(53),
    WHITE_PAGES_SERVICE(86),
    WORKSPACE_CHILD_COMPLIANCE(117),
    YOUNG_TEEN(19),
    YOUTUBE(17),
    YOUTUBE_CREATOR_STUDIO(34),
    YOUTUBE_GAMING(35),
    YOUTUBE_MUSIC(29),
    @Deprecated RIDESHARING(54);

    public static final int ACCOUNT_ENHANCED_SAFE_BROWSING_VALUE = 119;
    public static final int ACCOUNT_LINKING_CONSENT_VALUE = 109;
    public static final int ACTIVITY_CONTROLS_VALUE = 82;
    public static final int ADH_CONSENT_VALUE = 84;
    public static final int ADS_SETTINGS_VALUE = 62;
    public static final int AI_TEST_KITCHEN_VALUE = 129;
    public static final int ANDROID_AUTO_REMOTE_SETUP_VALUE = 135;
    public static final int ANDROID_AUTO_SETUP_WIZARD_VALUE = 63;
    public static final int ANDROID_BACKUP_VALUE = 11;
    public static final int ANDROID_LOCATION_SETTINGS_VALUE = 23;
    public static final int ANDROID_SETUP_WIZARD_VALUE = 9;
    public static final int ANDROID_TV_SETTINGS_VALUE = 107;
    public static final int ANDROID_TV_SETUP_WIZARD_VALUE = 16;
    public static final int ANDROID_WIFI_SCAN_VALUE = 39;
    public static final int APPLIED_CS_WITH_ANDROID_VALUE = 42;
    public static final int ASSISTANT_FOR_WORK_VALUE = 108;
    public static final int ASTERISM_VALUE = 80;
    public static final int BQ_DTS_VALUE = 67;
    public static final int CHROME_CLOUDCAST_VALUE = 70;
    public static final int CHROME_OS_ARC_VALUE = 52;
    public static final int CHROME_VALUE = 27;
    public static final int CLOUD_AGREEMENT_VALUE = 81;
    public static final int CLOUD_CONSOLE_VALUE = 38;
    public static final int CLOUD_DISCOVERY_ENGINE_VALUE = 132;
    public static final int CLOUD_RETAIL_VALUE = 126;
    public static final int CLOUD_TALENT_SOLUTION_VALUE = 59;
    public static final int CLOUD_WEBINSIGHTS_VALUE = 120;
    public static final int COLABORATORY_VALUE = 91;
    public static final int CONSENT_CAMPAIGN_VALUE = 56;
    public static final int CONSENT_FLOW_SERVICE_VALUE = 5;
    public static final int CONSTELLATION_CONSENT_VALUE = 3;
    public static final int CONTACTS_SYNC_VALUE = 88;
    public static final int CROWDSOURCE_VALUE = 49;
    public static final int CRUISER_VALUE = 79;
    public static final int DIGITAL_CAR_KEY_VALUE = 122;
    public static final int DOMAIN_REGISTRAR_VALUE = 44;
    public static final int DRIVE_VALUE = 33;
    public static final int DUO_VALUE = 57;
    public static final int FAMILIES_VALUE = 21;
    public static final int FAMILYLINK_VALUE = 43;
    public static final int FIND_MY_DEVICE_VALUE = 138;
    public static final int FITBIT_VALUE = 131;
    public static final int FITNESS_VALUE = 58;
    public static final int FLOURISH_VALUE = 90;
    public static final int FREIGHTER_VALUE = 48;
    public static final int GAIA_ACCOUNT_CREATION_VALUE = 8;
    public static final int GAIA_SIGN_IN_SIGN_UP_VALUE = 7;
    public static final int GBOARD_VALUE = 65;
    public static final int GCP_MARKETPLACE_VALUE = 72;
    public static final int GLASS_ENTERPRISE_COMPANION_VALUE = 141;
    public static final int GOOGLE_ACCOUNT_PHONE_VALUE = 61;
    public static final int GOOGLE_ASSISTANT_VALUE = 20;
    public static final int GOOGLE_CHROMEBOOK_VALUE = 97;
    public static final int GOOGLE_FINANCE_VALUE = 133;
    public static final int GOOGLE_HOME_DEVELOPER_CENTER_VALUE = 127;
    public static final int GOOGLE_HOME_VALUE = 31;
    public static final int GOOGLE_JACQUARD_VALUE = 83;
    public static final int GOOGLE_MAPS_AUTOMOTIVE_VALUE = 94;
    public static final int GOOGLE_ONE_VALUE = 64;
    public static final int GOOGLE_PAY_BUSINESS_CONSOLE_INDIA_VALUE = 104;
    public static final int GOOGLE_PAY_BUSINESS_CONSOLE_NON_INDIA_VALUE = 105;
    public static final int GOOGLE_PAY_BUSINESS_CONSOLE_VALUABLES_VALUE = 115;
    public static final int GOOGLE_PAY_INSTANTBUY_VALUE = 106;
    public static final int GOOGLE_PAY_THREE_VALUE = 128;
    public static final int GOOGLE_PAY_VALUE = 12;
    public static final int GOOGLE_PAY_VOUCHER_CAMPAIGNS_VALUE = 113;
    public static final int GOOGLE_PAY_WEB_VALUE = 139;
    public static final int GOOGLE_PIXELBOOK_VALUE = 47;
    public static final int GOOGLE_PIXEL_PHONE_VALUE = 45;
    public static final int GOOGLE_PIXEL_SLATE_VALUE = 68;
    public static final int GOOGLE_SHOPPING_TRANSACTION_VALUE = 69;
    public static final int GOOGLE_TOS_VALUE = 60;
    public static final int GOOGLE_WIFI_VALUE = 32;
    public static final int IDENTITY_VERIFICATION_VALUE = 100;
    public static final int ITHACA_VALUE = 71;
    public static final int KEYCHAIN_VALUE = 123;
    public static final int LOCATION_HISTORY_VALUE = 13;
    public static final int LOCATION_SHARING_VALUE = 15;
    public static final int LOOKOUT_VALUE = 99;
    public static final int MADDEN_VALUE = 25;
    public static final int MOBILE_CONSENT_FLOWS_VALUE = 73;
    public static final int MOBILE_DATA_PLAN_VALUE = 78;
    public static final int MYACTIVITY_VALUE = 125;
    public static final int NEST_AUTH_VALUE = 76;
    public static final int NEST_GREEN_ENERGY_VALUE = 116;
    public static final int NEST_VALUE = 95;
    public static final int NETAPP_CLOUD_VOLUMES_VALUE = 66;
    public static final int OFFLINE_RECEIPTS_VALUE = 55;
    public static final int OPA_HEALTH_AND_FITNESS_VALUE = 110;
    public static final int OPA_PAYMENTS_TOS_VALUE = 41;
    public static final int PAISA_DONATION_MICROAPP_VALUE = 89;
    public static final int PAISA_MERCHANT_VALUE = 75;
    public static final int PAISA_MICROAPPS_VALUE = 85;
    public static final int PAISA_SETTINGS_VALUE = 112;
    public static final int PAISA_USER_VALUE = 96;
    public static final int PAISA_US_OOBE_VALUE = 111;
    public static final int PAYMENTS_REMITTANCE_VALUE = 136;
    public static final int PAYMENTS_VALUE = 26;
    public static final int PERIODIC_PERSONALIZATION_REMINDERS_VALUE = 28;
    public static final int PHONE_TO_GAIA_VALUE = 37;
    public static final int PHOTOS_VALUE = 14;
    public static final int PLAY_CONSOLE_VALUE = 10;
    public static final int PLAY_GAMES_PC_VALUE = 137;
    public static final int PLAY_GAMES_SERVICES_VALUE = 18;
    public static final int PREFERENCE_CENTER_VALUE = 140;
    public static final int PRESTO_VALUE = 93;
    public static final int PRIVACY_SETTINGS_BACKEND_VALUE = 4;
    public static final int PRODUCT_ID_UNSPECIFIED_VALUE = 0;
    @Deprecated
    public static final int RIDESHARING_VALUE = 54;
    public static final int SHARED_ENDORSEMENTS_VALUE = 2;
    public static final int TEST_VALUE = 1;
    public static final int TRAVEL_REENGAGEMENT_VALUE = 40;
    public static final int UDC_CONSENT_FLOWS_VALUE = 77;
    public static final int UNICORN_ACCOUNT_CREATION_VALUE = 22;
    public static final int UNICORN_BIOMETRIC_AUTHENTICATORS_VALUE = 121;
    public static final int UNICORN_DUMBLEDORE_OPT_IN_VALUE = 101;
    public static final int UNICORN_DUMBLEDORE_PARENTAL_CONTROLS_VALUE = 102;
    public static final int UNICORN_EMAIL_OPT_IN_VALUE = 92;
    public static final int UNICORN_GRADUATION_VALUE = 6;
    public static final int UNICORN_PARENT_ACCESS_INTERFACE_VALUE = 130;
    public static final int UNICORN_SECONDARY_EDU_ACCOUNT_VALUE = 51;
    public static final int UNICORN_SIGN_IN_VALUE = 24;
    public static final int VIDEO_VERIFICATION_VALUE = 98;
    public static final int VISTAAR_VALUE = 74;
    public static final int WAZE_VALUE = 30;
    public static final int WEAR_VALUE = 53;
    public static final int WHITE_PAGES_SERVICE_VALUE = 86;
    public static final int WORKSPACE_CHILD_COMPLIANCE_VALUE = 117;
    public static final int YOUNG_TEEN_VALUE = 19;
    public static final int YOUTUBE_CREATOR_STUDIO_VALUE = 34;
    public static final int YOUTUBE_GAMING_VALUE = 35;
    public static final int YOUTUBE_MUSIC_VALUE = 29;
    public static final int YOUTUBE_VALUE = 17;

    @Override
    public final int getNumber() {
      return value;
    }

    public static ProductId forNumber(int value) {
      switch (value) {
        case 0: return PRODUCT_ID_UNSPECIFIED;
        case 1: return TEST;
        case 2: return SHARED_ENDORSEMENTS;
        case 3: return CONSTELLATION_CONSENT;
        case 4: return PRIVACY_SETTINGS_BACKEND;
        case 5: return CONSENT_FLOW_SERVICE;
        case 6: return UNICORN_GRADUATION;
        case 7: return GAIA_SIGN_IN_SIGN_UP;
        case 8: return GAIA_ACCOUNT_CREATION;
        case 9: return ANDROID_SETUP_WIZARD;
        case 10: return PLAY_CONSOLE;
        case 11: return ANDROID_BACKUP;
        case 12: return GOOGLE_PAY;
        case 13: return LOCATION_HISTORY;
        case 14: return PHOTOS;
        case 15: return LOCATION_SHARING;
        case 16: return ANDROID_TV_SETUP_WIZARD;
        case 17: return YOUTUBE;
        case 18: return PLAY_GAMES_SERVICES;
        case 19: return YOUNG_TEEN;
        case 20: return GOOGLE_ASSISTANT;
        case 21: return FAMILIES;
        case 22: return UNICORN_ACCOUNT_CREATION;
        case 23: return ANDROID_LOCATION_SETTINGS;
        case 24: return UNICORN_SIGN_IN;
        case 25: return MADDEN;
        case 26: return PAYMENTS;
        case 27: return CHROME;
        case 28: return PERIODIC_PERSONALIZATION_REMINDERS;
        case 29: return YOUTUBE_MUSIC;
        case 30: return WAZE;
        case 31: return GOOGLE_HOME;
        case 32: return GOOGLE_WIFI;
        case 33: return DRIVE;
        case 34: return YOUTUBE_CREATOR_STUDIO;
        case 35: return YOUTUBE_GAMING;
        case 37: return PHONE_TO_GAIA;
        case 38: return CLOUD_CONSOLE;
        case 39: return ANDROID_WIFI_SCAN;
        case 40: return TRAVEL_REENGAGEMENT;
        case 41: return OPA_PAYMENTS_TOS;
        case 42: return APPLIED_CS_WITH_ANDROID;
        case 43: return FAMILYLINK;
        case 44: return DOMAIN_REGISTRAR;
        case 45: return GOOGLE_PIXEL_PHONE;
        case 47: return GOOGLE_PIXELBOOK;
        case 48: return FREIGHTER;
        case 49: return CROWDSOURCE;
        case 51: return UNICORN_SECONDARY_EDU_ACCOUNT;
        case 52: return CHROME_OS_ARC;
        case 53: return WEAR;
        case 54: return RIDESHARING;
        case 55: return OFFLINE_RECEIPTS;
        case 56: return CONSENT_CAMPAIGN;
        case 57: return DUO;
        case 58: return FITNESS;
        case 59: return CLOUD_TALENT_SOLUTION;
        case 60: return GOOGLE_TOS;
        case 61: return GOOGLE_ACCOUNT_PHONE;
        case 62: return ADS_SETTINGS;
        case 63: return ANDROID_AUTO_SETUP_WIZARD;
        case 64: return GOOGLE_ONE;
        case 65: return GBOARD;
        case 66: return NETAPP_CLOUD_VOLUMES;
        case 67: return BQ_DTS;
        case 68: return GOOGLE_PIXEL_SLATE;
        case 69: return GOOGLE_SHOPPING_TRANSACTION;
        case 70: return CHROME_CLOUDCAST;
        case 71: return ITHACA;
        case 72: return GCP_MARKETPLACE;
        case 73: return MOBILE_CONSENT_FLOWS;
        case 74: return VISTAAR;
        case 75: return PAISA_MERCHANT;
        case 76: return NEST_AUTH;
        case 77: return UDC_CONSENT_FLOWS;
        case 78: return MOBILE_DATA_PLAN;
        case 79: return CRUISER;
        case 80: return ASTERISM;
        case 81: return CLOUD_AGREEMENT;
        case 82: return ACTIVITY_CONTROLS;
        case 83: return GOOGLE_JACQUARD;
        case 84: return ADH_CONSENT;
        case 85: return PAISA_MICROAPPS;
        case 86: return WHITE_PAGES_SERVICE;
        case 88: return CONTACTS_SYNC;
        case 89: return PAISA_DONATION_MICROAPP;
        case 90: return FLOURISH;
        case 91: return COLABORATORY;
        case 92: return UNICORN_EMAIL_OPT_IN;
        case 93: return PRESTO;
        case 94: return GOOGLE_MAPS_AUTOMOTIVE;
        case 95: return NEST;
        case 96: return PAISA_USER;
        case 97: return GOOGLE_CHROMEBOOK;
        case 98: return VIDEO_VERIFICATION;
        case 99: return LOOKOUT;
        case 100: return IDENTITY_VERIFICATION;
        case 101: return UNICORN_DUMBLEDORE_OPT_IN;
        case 102: return UNICORN_DUMBLEDORE_PARENTAL_CONTROLS;
        case 104: return GOOGLE_PAY_BUSINESS_CONSOLE_INDIA;
        case 105: return GOOGLE_PAY_BUSINESS_CONSOLE_NON_INDIA;
        case 106: return GOOGLE_PAY_INSTANTBUY;
        case 107: return ANDROID_TV_SETTINGS;
        case 108: return ASSISTANT_FOR_WORK;
        case 109: return ACCOUNT_LINKING_CONSENT;
        case 110: return OPA_HEALTH_AND_FITNESS;
        case 111: return PAISA_US_OOBE;
        case 112: return PAISA_SETTINGS;
        case 113: return GOOGLE_PAY_VOUCHER_CAMPAIGNS;
        case 115: return GOOGLE_PAY_BUSINESS_CONSOLE_VALUABLES;
        case 116: return NEST_GREEN_ENERGY;
        case 117: return WORKSPACE_CHILD_COMPLIANCE;
        case 119: return ACCOUNT_ENHANCED_SAFE_BROWSING;
        case 120: return CLOUD_WEBINSIGHTS;
        case 121: return UNICORN_BIOMETRIC_AUTHENTICATORS;
        case 122: return DIGITAL_CAR_KEY;
        case 123: return KEYCHAIN;
        case 125: return MYACTIVITY;
        case 126: return CLOUD_RETAIL;
        case 127: return GOOGLE_HOME_DEVELOPER_CENTER;
        case 128: return GOOGLE_PAY_THREE;
        case 129: return AI_TEST_KITCHEN;
        case 130: return UNICORN_PARENT_ACCESS_INTERFACE;
        case 131: return FITBIT;
        case 132: return CLOUD_DISCOVERY_ENGINE;
        case 133: return GOOGLE_FINANCE;
        case 135: return ANDROID_AUTO_REMOTE_SETUP;
        case 136: return PAYMENTS_REMITTANCE;
        case 137: return PLAY_GAMES_PC;
        case 138: return FIND_MY_DEVICE;
        case 139: return GOOGLE_PAY_WEB;
        case 140: return PREFERENCE_CENTER;
        case 141: return GLASS_ENTERPRISE_COMPANION;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProductId>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ProductId> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ProductId>() {
            @java.lang.Override
            public ProductId findValueByNumber(int number) {
              return ProductId.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ProductIdVerifier.INSTANCE;
    }

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(
          java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class ProductIdVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ProductIdVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ProductId.forNumber(number) != null;
            }
          };

    private final int value;

    private ProductId(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com_google_identity_consent_audit_common.ProductDetails.ProductId)
  }

  private ProductDetails() {
  }

  private int bitField0_;
  public static final int PRODUCT_ID_FIELD_NUMBER = 1;
  private int productId_;
  /** optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1; */
  @java.lang.Override
  public boolean hasProductId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /** optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1; */
  @java.lang.Override
  public ProductId getProductId() {
    ProductId result = ProductId.forNumber(productId_);
    return result == null ? ProductId.PRODUCT_ID_UNSPECIFIED : result;
  }
  /** optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1; */
  private void setProductId(ProductId value) {
    productId_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  /** optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1; */
  private void clearProductId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    productId_ = 0;
  }

  public static ProductDetails parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProductDetails parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProductDetails parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProductDetails parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProductDetails parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProductDetails parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProductDetails parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProductDetails parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProductDetails parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProductDetails parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProductDetails parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProductDetails parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ProductDetails prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com_google_identity_consent_audit_common.ProductDetails}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ProductDetails, Builder> implements
      // @@protoc_insertion_point(builder_implements:com_google_identity_consent_audit_common.ProductDetails)
      ProductDetailsOrBuilder {
    // Construct using com.google.identity.consent.audit.common.ProductDetails.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /** optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1; */
    @java.lang.Override
    public boolean hasProductId() {
      return instance.hasProductId();
    }
    /** optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1; */
    @java.lang.Override
    public ProductId getProductId() {
      return instance.getProductId();
    }
    /** optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1; */
    public Builder setProductId(ProductId value) {
      copyOnWrite();
      instance.setProductId(value);
      return this;
    }
    /** optional .com_google_identity_consent_audit_common.ProductDetails.ProductId product_id = 1; */
    public Builder clearProductId() {
      copyOnWrite();
      instance.clearProductId();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com_google_identity_consent_audit_common.ProductDetails)
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProductDetails();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "productId_",
            com.google.identity.consent.audit.common.ProductDetails.ProductId.internalGetVerifier()
          };
          java.lang.String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProductDetails> parser = PARSER;
        if (parser == null) {
          synchronized (ProductDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProductDetails>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com_google_identity_consent_audit_common.ProductDetails)
  private static final ProductDetails DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new ProductDetails();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              ProductDetails.class, DEFAULT_INSTANCE);
  }

  public static ProductDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProductDetails> PARSER;

  public static com.google.protobuf.Parser<ProductDetails> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
