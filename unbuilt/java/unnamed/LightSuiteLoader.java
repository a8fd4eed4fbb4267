/*
 * Builds light suites for portrait and landscape from a config of transitions and returns the one
 * for the current orientation. The constructor makes one default Light, wraps it in a LightList
 * inside a ShiftParams, then for each transition reads its wake and sleep assets into those params
 * and builds a suite. Every suite is built with stateHolder, which is also exposed as state.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

public final class LightSuiteLoader {
   public boolean paused;
   public boolean enabled;
   public final LiveWallpaperNotifier stateHolder;
   public final LiveWallpaperNotifier state;
   public final LightUniforms store;
   public boolean isLandscape;
   private LightSuite landscapeSuite;
   private LightSuite portraitSuite;

   public LightSuiteLoader(Context context, LightSuiteConfig config, boolean enabled) {
      config.getClass();
      this.enabled = enabled;
      this.stateHolder = new LiveWallpaperNotifier(null, null);
      this.state = this.stateHolder;
      this.store = new LightUniforms();
      Configuration configuration = context.getResources().getConfiguration();
      configuration.getClass();
      // Read once here; getActiveSuite reads this public flag, so changing it changes which suite
      // is returned.
      this.isLandscape = DisplayUtil.isLandscape(configuration);
      ShiftParams params = new ShiftParams(0);
      MessageBuilder lightListBuilder = LightList.DEFAULT_INSTANCE.newBuilder();
      MessageBuilder lightBuilder = Light.DEFAULT_INSTANCE.newBuilder();
      // Every field write below follows this check, so the builder copies its message before
      // changing one that is not mutable.
      if(!lightBuilder.message.isMutable()) {
         lightBuilder.copyOnWrite();
      }

      ProtoMessage lightMessage = lightBuilder.message;
      Light light = (Light)lightMessage;
      // Each bitField bit is set with its field: 2 with enabled, 1 with type, 4 with
      // shadowSettings, 8 with range.
      light.bitField |= 2;
      light.enabled = true;
      if(!lightMessage.isMutable()) {
         lightBuilder.copyOnWrite();
      }

      Light.markChanged((Light)lightBuilder.message);
      if(!lightBuilder.message.isMutable()) {
         lightBuilder.copyOnWrite();
      }

      Light typedLight = (Light)lightBuilder.message;
      typedLight.type = 1;
      typedLight.bitField |= 1;
      MessageBuilder vectorBuilder = Vector3Message.DEFAULT_INSTANCE.newBuilder();
      if(!vectorBuilder.message.isMutable()) {
         vectorBuilder.copyOnWrite();
      }

      ProtoMessage vectorMessage = vectorBuilder.message;
      // The x, y and z components are set to 1 with bits 1, 2 and 4, and the built vector becomes
      // the light's shadowSettings.
      Vector3Message vectorX = (Vector3Message)vectorMessage;
      vectorX.bitField |= 1;
      vectorX.xComponent = 1.0F;
      if(!vectorMessage.isMutable()) {
         vectorBuilder.copyOnWrite();
      }

      vectorMessage = vectorBuilder.message;
      Vector3Message vectorY = (Vector3Message)vectorMessage;
      vectorY.bitField |= 2;
      vectorY.yComponent = 1.0F;
      if(!vectorMessage.isMutable()) {
         vectorBuilder.copyOnWrite();
      }

      Vector3Message vectorZ = (Vector3Message)vectorBuilder.message;
      vectorZ.bitField |= 4;
      vectorZ.zComponent = 1.0F;
      if(!lightBuilder.message.isMutable()) {
         lightBuilder.copyOnWrite();
      }

      Light lightWithShadow = (Light)lightBuilder.message;
      Vector3Message shadowSettings = (Vector3Message)vectorBuilder.build();
      shadowSettings.getClass();
      lightWithShadow.shadowSettings = shadowSettings;
      lightWithShadow.bitField |= 4;
      if(!lightBuilder.message.isMutable()) {
         lightBuilder.copyOnWrite();
      }

      Light lightWithRange = (Light)lightBuilder.message;
      lightWithRange.bitField |= 8;
      lightWithRange.range = 120000.0F;
      lightListBuilder.mergeFrom(lightBuilder);
      // The LightList is stored in params before the loop, so every suite is built with the same
      // single light.
      params.lightList = (LightList)lightListBuilder.build();
      LightSuiteTransition[] transitions = config.transitions;
      int index = 0;

      // One params object takes each transition's wake and sleep assets in turn before its build
      // call.
      for(int count = transitions.length; index < count; ++index) {
         LightSuiteTransition transition = transitions[index];
         AssetManager wakeAssets = context.getAssets();
         wakeAssets.getClass();
         ByteBuffer buffer = DisplayUtil.readAsset(wakeAssets, transition.transitionWakePath);
         params.readWake(new ByteArrayInputStream(buffer.array()));
         AssetManager sleepAssets = context.getAssets();
         sleepAssets.getClass();
         buffer = DisplayUtil.readAsset(sleepAssets, transition.transitionSleepPath);
         params.readSleep(new ByteArrayInputStream(buffer.array()));
         // Type 1 builds the portrait suite and any other type the landscape one; a later
         // transition of the same kind replaces the earlier suite.
         if(transition.type - 1 != 0) {
            this.landscapeSuite = params.build(this.stateHolder);
         } else {
            this.portraitSuite = params.build(this.stateHolder);
         }
      }

      // Only the current orientation's suite gets setPaused, here with true since paused is still
      // false; it is null if no transition of that type was listed.
      LightSuite activeSuite = this.getActiveSuite();
      if(activeSuite != null) {
         activeSuite.setPaused(this.paused ^ true);
      }

   }

   public final LightSuite getActiveSuite() {
      LightSuite suite;
      if(this.isLandscape) {
         suite = this.landscapeSuite;
      } else {
         suite = this.portraitSuite;
      }

      return suite;
   }
}
