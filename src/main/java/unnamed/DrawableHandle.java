/*
 * Pairs an integer id with a source object, which may be a Typeface, a Context or any object a
 * caller supplies, and reads a themed dimension when that source is a Context. The constructors
 * and the two factories only fill the two final fields. Only the Context-and-name constructor
 * looks an id up, by drawable name in the app's own package.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class DrawableHandle
{
	public final int resourceId;

	public final Object source;

	public final float getDefaultDimension()
	{
		return getDimension(31, 2131165417);
	}

	public final float getDimension(final int dimensionResIdIndex, final int defaultDimension)
	{
		// A Typeface source fails this cast, and a null source passes it but throws
		// NullPointerException on the next line.
		Context theme = (Context) source;
		TypedArray ta = theme.obtainStyledAttributes(resourceId, ResourceIds.attrIds);
		// resourceId is used as the style to read, the index picks one attribute of
		// ResourceIds.attrIds, and the pixel size of defaultDimension is the fallback when the
		// style leaves that attribute unset.
		float dimen = ta.getDimension(dimensionResIdIndex, theme.getResources().getDimensionPixelSize(defaultDimension));
		ta.recycle();
		return dimen;
	}

	public DrawableHandle(Typeface paint)
	{
		source = paint;
		resourceId = 0;
	}

	public DrawableHandle(Context context, String name)
	{
		source = context;
		Resources resources = context.getResources();
		// getIdentifier returns 0 when no drawable with this name exists.
		resourceId = resources.getIdentifier(name, "drawable", context.getPackageName());
	}

	public static DrawableHandle ofThemed(int resourceId, Object source)
	{
		// Any id other than 4 is mapped to 5
		if(resourceId != 4)
			resourceId = 5;

		Preconditions.checkArgument(true);

		return new DrawableHandle(resourceId, Objects.requireNonNull(source));
	}

	public static DrawableHandle ofId(final int resourceId)
	{
		Preconditions.checkArgument(true);
		return new DrawableHandle(resourceId, null);
	}

	private DrawableHandle(final int resourceId, Object source)
	{
		this.resourceId = resourceId;
		this.source = source;
	}

	public DrawableHandle(final Object source, final int resourceId)
	{
		this.source = source;
		this.resourceId = resourceId;
	}

	public DrawableHandle(final Object source, final int resourceId, final byte[] unused)
	{
		this.source = source;
		this.resourceId = resourceId;
	}

	public DrawableHandle(final int resourceId)
	{
		source = null;
		this.resourceId = resourceId;
	}
}
