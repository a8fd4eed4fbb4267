/*
 * Supplies fixed camera settings for the Mexico scene: five orientation presets, scale, position,
 * speed and an opacity value that depends on screen fit. Each preset getter builds a new
 * Orientation on every call, while getState returns the same SceneState instance every time.
 */
package unnamed;

import android.content.Context;

public class MexicoCamera extends Scene2 implements  Coordinates2f
{
    /**
     * Created once with 3f and exponential ease-out easing, so every caller of getState shares
     * this one instance.
     */
    private SceneState zoomEase = new SceneState(3f, Tween.Easing.EXPO_OUT);
    private Context context;

    public MexicoCamera(Context context)
    {
        this.context = context;
    }

    @Override
    public Orientation getPrimary()
    {
        return new Orientation(0.00017453292f, -0.10471976f, 46f, new Vector32(6f, 0f, -1.5f));
    }

    @Override
    public Orientation getSecondary()
    {
        return new Orientation(0.00017453292f, -0.034906585f, 52f, new Vector32(7f, 0f, -1f));
    }

    @Override
    public Orientation getTertiary()
    {
        return new Orientation(0.00017453292f, 0.017453292f, 48f, new Vector32(7f, 0f, -1f));
    }

    @Override
    public Orientation getQuaternary()
    {
        return new Orientation(0.00017453292f, 0.12217305f, 46f, new Vector32(10f, 0f, -2f));
    }

    @Override
    public Orientation getQuinary()
    {
        return new Orientation(0.0f, 0.0f, -4f, new Vector32(-8f, 0f, 0f));
    }

    @Override
    public float getOpacity()
    {
        // A new checker is made on each call, and both fitsScreen checks (true, then false) lead
        // to 32; 45 comes back only when the context is null or neither check passes.
        ScreenSizeChecker screenSizeChecker = new ScreenSizeChecker();
        if (context != null  && screenSizeChecker.fitsScreen(context, true))
        {
            return 32f;
        }
        else if (context != null && screenSizeChecker.fitsScreen(context, false))
        {
            return 32f;
        }
        else
        {
            return 45;
        }
    }

    @Override
    public SceneState getState()
    {
        return zoomEase;
    }

    @Override
    public float getScale()
    {
        return 1;
    }

    @Override
    public float getX()
    {
        return 0;
    }

    @Override
    public float getSpeed()
    {
        return 1000;
    }

    @Override
    public float getY()
    {
        return 3.1f;
    }

}
