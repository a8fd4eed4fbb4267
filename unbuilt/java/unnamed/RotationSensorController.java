/*
 * Registers for game-rate rotation-vector updates at construction and turns each reading into
 * azimuth, pitch and roll, which are stored into the transform of one NotificationLayer card. draw
 * renders that card with the given camera's matrix. stop and release both unregister the listener,
 * and setSettings replaces the card with a new one.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Sensor controller that uses SensorManager to get three dimensional rotation information from the
 * TYPE_ROTATION_VECTOR sensor.
 */
public class RotationSensorController implements SensorEventListener {

  private final ShaderProgram2 shader;
  private SensorManager sensorManager;
  private Sensor sensor;
  private NotificationLayer card;
  private yt rotation;

  public RotationSensorController(Context context, ShaderProgram2 shader, WallpaperSettings settings) {
    // Sized from the Engine2.app.b() values, with worldTransform.l set to zeros.
    card = new NotificationLayer(shader, Engine2.app.b().a(), Engine2.app.b().b(), settings);
    card.worldTransform.l.a(0f, 0f, 0f);
    rotation = new yt();
    this.shader = shader;
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // getDefaultSensor returns null on devices without this sensor.
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
  }

  public void setViewSize(int width, int height) {
    // The float cast keeps the ratio fractional: 1080 by 1920 gives 5.625, where integer division
    // would give 0.
    card.worldTransform.c((float) width / height * 10.f, 0f, 10.f);
  }

  public void draw(Camera2 camera) {
    card.worldTransform.o();

    shader.e();
    shader.a("u_projViewTrans", camera.f);

    card.draw();

    shader.f();
  }

  public void stop() {
    sensorManager.unregisterListener(this);
  }

  public void release() {
    stop();
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // A 16-element array makes getRotationMatrixFromVector write a 4×4 matrix; a new array is
    // allocated for every event.
    float[] rotationMatrix = new float[16];
    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
    OrientationHelper.Angles angles = OrientationHelper.fromRotationMatrix(rotationMatrix);
    // Azimuth and pitch are negated and roll is kept before they are written into the card's
    // transform.
    rotation.a(-angles.azimuth, -angles.pitch, angles.roll);
    card.worldTransform.m.a(rotation);
  }

  /**
   * The new card has neither the sensor rotation nor the setViewSize result until the next sensor
   * event and the next setViewSize call.
   */
  public void setSettings(WallpaperSettings settings) {
    card = new NotificationLayer(shader, Engine2.app.b().a(), Engine2.app.b().b(), settings);
    card.worldTransform.l.a(0f, 0f, 0f);
  }
}
