/*
 * Keeps up to 50 imprints loaded from the bundled asset and shows the newest settings.segments of
 * them as NotificationLayer cards. refreshCards rebuilds the cards from the end of the list, and
 * updateCards places, fades and tints each card every frame from an animation progress, with the
 * last card showing the incoming imprint. draw renders the cards with alpha blending. setShader
 * must come before refreshCards, setViewport, resize or draw, and setCurveX and setCurveY must
 * come before updateCards, because those paths use the fields without checks.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ImprintRenderer {

  private final Context context;
  /**
   * Oldest first: recycleCard takes index 0, and the last index receives the incoming imprint.
   */
  private final List<NotificationLayer> cards;
  private ImprintPreferences preferences;

  private List<Imprint> imprints;
  private ShaderProgram2 shader;

  private int viewWidth;
  private int viewHeight;
  /**
   * Stays 1 until setScale maps its input between exposure and gain.
   */
  private float scale = 1;
  private WallpaperSettings settings;
  private CosineTween curveY;
  private Tween curveX;

  /**
   * Multiplies time in updateCards and sets every card's scale to 1 - opacity, so the initial
   * value of 1 gives scale 0.
   */
  private float opacity;
  private float offsetRange;

  /**
   * Together with offsetRange it fades the incoming card from minOffset up to 1 / segments as
   * progress goes from 0 to 1; with 7 segments offsetRange is about 0.1329.
   */
  private float minOffset;

  public ImprintRenderer(Context context, WallpaperSettings settings) {
    this.settings = settings;
    this.context = context;
    this.opacity = 1f;
    this.cards = new ArrayList<>();
    preferences = new ImprintPreferences(context, "imprint");
    imprints = ImprintLoader.loadImprints(context);
    trimImprints();
    minOffset = 0.01f;
    this.offsetRange = 1.f / this.settings.segments - this.minOffset;
    // Falls back to a zero minimum when 1 / segments is at most 0.01, which happens at 100 or more
    // segments.
    if (this.offsetRange <= 0f) {
      this.minOffset = 0f;
      this.offsetRange = 1.f / this.settings.segments;
    }
  }

  public void refreshCards() {
    // With 50 imprints and 7 segments this takes indices 43 to 49; with fewer imprints than
    // segments it takes the whole list.
    List<Imprint> currentImprints =
            imprints.size() > settings.segments ? imprints
                    .subList(imprints.size() - settings.segments, imprints.size())
                    : imprints;

    // Drop the current cards.
    cards.clear();

    // Rebuild cards for the current imprints.
    for (int i = 0; i < currentImprints.size(); i++) {
      // The index counts down, so the oldest shown imprint gets the highest index and the newest
      // gets 0.
      NotificationLayer card = createCard(currentImprints.get(i), currentImprints.size() - 1 - i);
      cards.add(card);
    }
  }

  public void recycleCard(Imprint imprint) {
    // Moves the oldest card to the end and redraws it with index 0 for the new imprint; there must
    // be at least one card, or remove(0) throws.
    NotificationLayer recycledCard = cards.remove(0);
    recycledCard.drawWithState(imprint, 0);
    cards.add(recycledCard);
  }

  public void updateCards(float time, float animationProgress, Imprint nextImprint) {
    time *= opacity;
    int numCards = cards.size();
    if (numCards < 1) {
      return;
    }
    for (int i = 0; i < numCards; i++) {
      NotificationLayer card = cards.get(i);

      // With 7 cards and progress 0.5, card 0 sits at 6.5 and the last card at 0.5.
      float position = (numCards - 1) - i + animationProgress;

      // Every card gets the same offset: spacing 3, scale 1 and time 0 give 0.3.
      float offset = settings.spacing * scale * (0.1f + time);

      // A single card takes this branch, because the check for the last card runs before the check
      // for the first.
      if (numCards - i == 1) {
        card.drawWithStateAndOffset(nextImprint, position, offset);
        card.setOpacity(minOffset + offsetRange * animationProgress);
      } else if (i == 0) {
        card.setOffset(position, offset);
        // The oldest card fades out: at progress 0.5 and position 6.5 of 7 its opacity is 0.5 ×
        // 0.9286 ≈ 0.464.
        card.setOpacity((1 - animationProgress) * (position / settings.segments));
      } else {
        card.setOffset(position, offset);
        card.setOpacity((position / settings.segments));
      }
      card.setScale((1 - opacity));
      // The curve inputs are the position scaled by settings.highlight.b and settings.shadow.b.
      card.setNotification(curveX.getValueAt(position * settings.highlight.b));
      card.setColorMix(curveY.getValueAt(position * settings.shadow.b));
      card.worldTransform.o();
    }
  }

  /**
   * Uploads the camera's f matrix as u_projViewTrans, draws every card with source-alpha blending,
   * then turns blending and dithering off again.
   */
  public void draw(CameraController2 controller) {
    // Render cards.
    Engine2.gl.glEnable(GL10.GL_BLEND);
    Engine2.gl.glEnable(GL10.GL_DITHER);

    Engine2.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    shader.e();
    shader.a("u_projViewTrans", controller.camera.f);
    shader.f();
    for (NotificationLayer card : cards) {
      card.draw();
    }

    Engine2.gl.glDisable(GL10.GL_DITHER);
    Engine2.gl.glDisable(GL10.GL_BLEND);
  }

  public void setShader(ShaderProgram2 shader) {
    this.shader = shader;
  }

  /**
   * Uploads the reciprocal of the view size as uResolution, which needs a shader to be set.
   */
  public void setViewport(int width, int height) {
    viewWidth = width;
    viewHeight = height;
    shader.e();
    shader.a("uResolution", 1f / viewWidth, 1f / viewHeight);
    shader.f();
  }

  public void resize(int width, int height) {
    setViewport(width, height);
    // Cards that already exist get the new size, so a resize does not need a rebuild.
    for (NotificationLayer card : cards) {
      card.resize(viewWidth, viewHeight);
    }
  }

  public void setScale(float scale) {
    // Linear map from exposure to gain: with exposure 0.5, gain 1.5 and input 0.25 the result is
    // 0.75.
    this.scale = settings.exposure + (settings.gain - settings.exposure) * scale;
  }

  public void setCurveX(Tween curveX) {
    this.curveX = curveX;
  }

  public void setCurveY(CosineTween curveY) {
    this.curveY = curveY;
  }

  private NotificationLayer createCard(Imprint imprint, int index) {
    // New cards take the stored view size, which stays 0 until setViewport or resize has run.
    NotificationLayer card = new NotificationLayer(shader, viewWidth, viewHeight, settings);
    card.drawWithState(imprint, index);
    return card;
  }

  private void trimImprints() {
    // Keeps the newest 50 entries as a subList view of the loaded list.
    if (imprints.size() > 50) {
      imprints = imprints.subList(imprints.size() - 50,
              imprints.size());
    }
  }

  public void setOpacity(float opacity) {
    this.opacity = opacity;
  }

  /**
   * The existing cards are not rebuilt, so the card count follows a new segments value only after
   * refreshCards.
   */
  public void setSettings(WallpaperSettings settings) {
    this.settings = settings;
    trimImprints();
    this.minOffset = 0.01f;
    this.offsetRange = 1.f / this.settings.segments - this.minOffset;
    if (this.offsetRange <= 0f) {
      this.minOffset = 0f;
      this.offsetRange = 1.f / this.settings.segments;
    }
  }
}
