/*
 * Downloads a wind image on the AsyncTask background thread. It rejects the image if a shrunken
 * black-and-white copy shows a dark region of a certain size; otherwise it scales the image to a
 * quarter, converts it to format 7 and blurs it in two passes. onPostExecute then runs on the UI
 * thread: it encodes the blurred buffer as a PNG, records the field name in the shared preferences
 * and passes the cache file name to the weakly held listener. Bad responses, download or write
 * errors and rejected images yield null, which makes onPostExecute do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/** @core An AsyncTask to download a wind image and generate a new wind cache from it. */
public final class WindCacheTask extends AsyncTask<String, Void, ImageBuffer> {
	/**
	 * Every task uses this same key. It names both the cache file, gfs_wind_500_cache.png, and the
	 * preference key wind_field_gfs_wind_500.
	 */
	final String cacheKey;
	/**
	 * Stored under the cacheKey preference only after the PNG was written without an exception.
	 */
	final String fieldName;
	final Context context;
	final SharedPreferences prefs;
	/**
	 * Must refer to a WindCacheListener, since onPostExecute casts its referent. Being weak, it
	 * does not keep the listener alive while the task runs.
	 */
	final WeakReference listener;
	
	public WindCacheTask(Context context, SharedPreferences prefs, String fieldName, WeakReference listener) {
		this.context = context;
		cacheKey = "gfs_wind_500";
		this.prefs = prefs;
		this.fieldName = fieldName;
		this.listener = listener;
	}
	
	/**
	 * cloudFile[0] is the URL. The caller owns the returned buffer, and null means the download
	 * failed or the image was rejected.
	 */
	protected final ImageBuffer downloadAndProcess(String... cloudFile) {
		// connect to the file and check its response code
		String url = cloudFile[0];
		HttpURLConnection urlConnection;
		try {
			urlConnection = (HttpURLConnection) new URL(url).openConnection();
			// Any status other than 200 ends the task without touching the cache file or the
			// preferences.
			if(urlConnection.getResponseCode() != 200) {
				Log.w(WindLog.TAG, "Response code for file: " + urlConnection.getResponseCode() + ", aborting.");
				urlConnection.disconnect();
				return null;
			}
		}
		catch(MalformedURLException e) {
			Log.w(WindLog.TAG, "Malformed cloud URL");
			return null;
		}
		catch(IOException e) {
			Log.w(WindLog.TAG, "Cannot open url connection");
			return null;
		}
		
		// read it and write it to a temporary directory
		File tempFile;
		FileHandle temp;
		// The body is copied one byte at a time, so the buffered streams on both sides carry the
		// cost. The connection is disconnected in finally whether the copy succeeds or not.
		try(BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());) {
			tempFile = File.createTempFile("wind_grib", null, context.getCacheDir());
			temp = new FileHandle(tempFile);
			
			try(BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(tempFile));) {
				while(true) {
					int b = in.read();
					if(b != -1) out.write(b);
					else break;
				}
			}
			catch(IOException e) {
				// A partly written file is removed, so no truncated image stays in the cache
				// directory.
				tempFile.delete();
				e.printStackTrace();
				Log.e(WindLog.TAG, "Cannot write file!", e);
				return null;
			}
		}
		catch(IOException e) {
			e.printStackTrace();
			return null;
		}
		finally {
			urlConnection.disconnect();
		}
		
		// look for dark regions in a downscaled copy, which would indicate gaps in the image.
		FileHandle fileHandle = AppContext.files.internal("windy/wind_cache.jpg");
		
		int color = EdgeTracer.COLOR_GRAY;
		final float RECTANGLE_SIZE_MIN = 0.6f;
		final float RECTANGLE_SIZE_MAX = 2f;
		final int SIZE_DIVISOR = 5;
		ImageBuffer buffer = new ImageBuffer(temp);
		boolean gapsFound = false;
		
		Rect rect = new Rect();
		// The gap check works on a copy shrunk by SIZE_DIVISOR. A 1440 by 720 download gives a 288
		// by 144 copy, drawn from the full source area.
		ImageBuffer result = new ImageBuffer(buffer.width() / SIZE_DIVISOR, buffer.height() / SIZE_DIVISOR, buffer.format());
		Gdx2DPixmap.setScale(result.pixmap.basePtr, 1);
		Gdx2DPixmap.drawPixmap(buffer.pixmap.basePtr, result.pixmap.basePtr, 0, 0, buffer.width(), buffer.height(), 0, 0, result.width(), result.height());
		
		// mark dark pixels black and all others white
		for(int y = 0; y < result.height(); y++) {
			for(int x = 0; x < result.width(); x++) {
				if(x >= 0 && y >= 0 && x < result.width() && y < result.height()) {
					Color.rgba8888ToColor(EdgeTracer.scratchColor, result.getPixel(x, y));
					// Channels run from 0 to 1. A gray with every channel at 0.05 gives 0.05 and
					// still turns black; anything brighter turns white.
					float luminance = (0.3f * EdgeTracer.scratchColor.r) + (0.59f * EdgeTracer.scratchColor.g) + (0.11f * EdgeTracer.scratchColor.b);
					
					boolean verySimilar = luminance <= 0.05f;
					if(verySimilar)
						result.setPixel(x, y, EdgeTracer.COLOR_BLACK);
					else
						result.setPixel(x, y, EdgeTracer.COLOR_WHITE);
				}
				else result.setPixel(x, y, EdgeTracer.COLOR_WHITE);
			}
		}
		
		// mark each black region gray; a region within the size limits means the image has gaps
		searchLoop:
		for(int y = 0; y < result.height(); y++) {
			for(int x = 0; x < result.width(); x++) {
				// Only pixels still black start a region, because each region found is repainted
				// gray and so is not counted twice.
				if(EdgeTracer.isBlack(result, x, y)) {
					// The rectangle is reset to the full image before each call, and the returned
					// rectangle's edges are scanned inclusively.
					rect.set(0, 0, result.width(), result.height());
					rect = EdgeTracer.expandRect(result, x, y, rect, 1);
					
					int count = 0;
					for(int y2 = rect.top; y2 <= rect.bottom; y2++) {
						for(int x2 = rect.left; x2 <= rect.right; x2++) {
							// Every black pixel inside the rectangle is counted, so separate dark
							// areas that fall in the same rectangle add up together.
							if(EdgeTracer.isBlack(result, x2, y2)) {
								result.setPixel(x2, y2, EdgeTracer.COLOR_GRAY);
								count++;
							}
						}
					}
					
					// Dividing by 4.2 squared, about 17.64, means the limits 0.6 and 2 accept
					// counts from 11 to 35. A region of 20 pixels gives about 1.13 and rejects the
					// image; single pixels or a region of 100 do not.
					float density = (float) count / (float) (Math.pow(4.2f, 2));
					
					if(density > RECTANGLE_SIZE_MIN && density < RECTANGLE_SIZE_MAX) {
						gapsFound = true;
						break searchLoop;
					}
				}
			}
		}

		// Both pixmaps are released before the gap result is acted on, so neither the rejecting
		// path nor the continuing path holds them.
		result.dispose();
		buffer.dispose();
		
		if(gapsFound) {
			tempFile.delete();
			Log.w(WindLog.TAG, "New Image has gaps, aborting.");
			return null;
		}
		
		int mode = BlurFilter.MODE;
		// The same temp file is decoded again and shrunk by DIVISOR with filtering, so a 1440 by
		// 720 image becomes 360 by 180 before blurring.
		Bitmap actualSize = BitmapFactory.decodeFile(temp.file().getAbsolutePath());
		final int DIVISOR = 4;
		Bitmap scaled = Bitmap.createScaledBitmap(actualSize, actualSize.getWidth() / DIVISOR, actualSize.getHeight() / DIVISOR, true);
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Re-encoding to PNG bytes lets ImageBuffer decode the scaled bitmap from memory; PNG,
		// being lossless, ignores the quality value.
		scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
		byte[] array = out.toByteArray();
		
		ImageBuffer windMap = new ImageBuffer(array, array.length);
		
		int w = windMap.width();
		int h = windMap.height();
		
		ImageBuffer originalBuffer = windMap;
		
		// rgba8 format is 7.
		if(windMap.format() != 7) {
			windMap = new ImageBuffer(w, h, 7);
			windMap.copyFrom(originalBuffer, originalBuffer.width(), originalBuffer.height());
			originalBuffer.dispose();
		}
		
		// now for two-pass blur
		ImageBuffer blurredWindMap = new ImageBuffer(w, h, 7);
		
		// Every pixel goes through BlurFilter.blurPass with pass 1, reading windMap and writing
		// blurredWindMap, column by column.
		for(int x = 0; x < w; x++) {
			for(int y = 0; y < h; y++) {
				BlurFilter.blurPass(windMap, blurredWindMap, x, y, w, h, 1);
			}
		}
		
		// Starts only after all of pass 1 is done, reading windMap again with pass 2.
		for(int x = 0; x < w; x++) {
			for(int y = 0; y < h; y++) {
				BlurFilter.blurPass(windMap, blurredWindMap, x, y, w, h, 2);
			}
		}
		
		windMap.dispose();
		System.gc();
		
		// we only wish to store the resulting pixmap
		tempFile.delete();
		
		// onPostExecute releases blurredWindMap once it is written.
		return blurredWindMap;
	}
	
	/**
	 * Its result, null included, is handed by AsyncTask to onPostExecute.
	 */
	@Override
	protected final ImageBuffer doInBackground(String... cloudFile) {
		return downloadAndProcess(cloudFile);
	}
	
	/**
	 * A null image leaves the cache file, the preferences and the listener untouched.
	 */
	@Override
	protected final void onPostExecute(ImageBuffer image) {
		// todo: if this code executes and the activity has since been destroyed, this is bad.
		if(image != null) {
			String fileName = cacheKey.concat("_cache.png");
			FileHandle fileHandle = new CacheFileHandle(null, fileName, 5);
			fileHandle.file().getAbsolutePath();
			
			// encode the image as a PNG, using the Paeth filter on every line
			try {
				PngWriter writer = new PngWriter((int) (image.width() * image.height() * 1.5f));
				try {
					writer.flipY = false;
					// -1 is Deflater's default compression level.
					writer.deflater.setLevel(-1);
					
					// Types 1 and 2, which the messages call classpath and internal, cannot be
					// written. The parent directory is checked the same way before it is created.
					int type = fileHandle.type;
					if(type == 1)
						throw new ShaderException("Cannot write to a classpath file: ".concat(String.valueOf(fileHandle.file)));
					if(type == 2)
						throw new ShaderException("Cannot write to an internal file: ".concat(String.valueOf(fileHandle.file)));
					
					FileHandle parent = fileHandle.parent();
					int parentType = parent.type;
					if(parentType == 1)
						throw new ShaderException("Cannot mkdirs with a classpath file: ".concat(String.valueOf(parent.file)));
					if(parentType == 2)
						throw new ShaderException("Cannot mkdirs with an internal file: ".concat(String.valueOf(parent.file)));
					parent.file().mkdirs();
					
					OutputStream output;
					try {
						// Passing false truncates an older cache file instead of appending to it.
						output = new FileOutputStream(fileHandle.file(), false);
					}
					catch(Exception e) {
						// A failed open is rethrown unchecked, with its own message when the path
						// is a directory.
						if(fileHandle.file().isDirectory())
							throw new ShaderException(TextUtil.withPrefix(fileHandle, "Cannot open a stream to a directory: "), e);
						throw new ShaderException(TextUtil.withPrefix(fileHandle, "Error writing file: "), e);
					}
					
					try {
						ChunkBuffer chunk = writer.chunkBuffer;
						Deflater deflater = writer.deflater;
						DeflaterOutputStream deflaterOutput = new DeflaterOutputStream(chunk, deflater);
						DataOutputStream dataOutput = new DataOutputStream(output);
						dataOutput.write(PngWriter.SIGNATURE);
						
						// IHDR
						chunk.writeInt(1229472850);
						// Width and height go in as four-byte ints, followed by the header bytes.
						// endChunk then writes the collected chunk to dataOutput.
						chunk.writeInt(image.width());
						chunk.writeInt(image.height());
						chunk.writeByte(8);
						chunk.writeByte(6);
						chunk.writeByte(0);
						chunk.writeByte(0);
						chunk.writeByte(0);
						chunk.endChunk(dataOutput);
						
						// IDAT
						chunk.writeInt(1229209940);
						// The reused deflater is reset so the compressed stream starts fresh for
						// this image.
						deflater.reset();
						
						int lineLength = image.width() * 4;
						byte[] lineOut;
						byte[] currentLine;
						byte[] previousLine;
						// Line buffers are created on first use and reused afterwards. When
						// reused, the previous line is zeroed up to the last line's length, so the
						// first row is not filtered against bytes left from an earlier image.
						if(writer.lineOutBytes == null) {
							lineOut = (writer.lineOutBytes = new ByteList(lineLength)).items;
							currentLine = (writer.currentLineBytes = new ByteList(lineLength)).items;
							previousLine = (writer.previousLineBytes = new ByteList(lineLength)).items;
						}
						else {
							lineOut = writer.lineOutBytes.ensureCapacity(lineLength);
							currentLine = writer.currentLineBytes.ensureCapacity(lineLength);
							previousLine = writer.previousLineBytes.ensureCapacity(lineLength);
							int lastLength = writer.lastLineLength;
							for(int i = 0; i < lastLength; i++)
								previousLine[i] = 0;
						}
						writer.lastLineLength = lineLength;
						
						ByteBuffer pixels = image.getPixels();
						int oldPosition = pixels.position();
						int format = image.format();
						int height = image.height();
						for(int y = 0; y < height; y++) {
							int row = writer.flipY ? height - y - 1 : y;
							// For other formats, each pixel int is split into four bytes, highest
							// byte first. Format 7 rows are copied straight from the pixel buffer
							// at row * lineLength.
							if(format != 7) {
								int index = 0;
								for(int x = 0; x < image.width(); x++) {
									int pixel = image.getPixel(x, row);
									currentLine[index++] = (byte) ((pixel >> 24) & 0xff);
									currentLine[index++] = (byte) ((pixel >> 16) & 0xff);
									currentLine[index++] = (byte) ((pixel >> 8) & 0xff);
									currentLine[index++] = (byte) (pixel & 0xff);
								}
							}
							else {
								pixels.position(row * lineLength);
								pixels.get(currentLine, 0, lineLength);
							}
							
							// The first pixel has no left neighbour. With left and up-left taken
							// as 0, Paeth picks up, so these bytes are differenced against the row
							// above.
							lineOut[0] = (byte) (currentLine[0] - previousLine[0]);
							lineOut[1] = (byte) (currentLine[1] - previousLine[1]);
							lineOut[2] = (byte) (currentLine[2] - previousLine[2]);
							lineOut[3] = (byte) (currentLine[3] - previousLine[3]);
							
							// Each byte is compared with the same channel one pixel back. For left
							// 10, up 20 and up-left 15, the estimate is 15 and the distances are
							// 5, 5 and 0, so 15 is subtracted; ties prefer left, then up.
							for(int x = 4; x < lineLength; x++) {
								int left = currentLine[x - 4] & 0xff;
								int up = previousLine[x] & 0xff;
								int upLeft = previousLine[x - 4] & 0xff;
								int estimate = left + up - upLeft;
								int distLeft = Math.abs(estimate - left);
								int distUp = Math.abs(estimate - up);
								int distUpLeft = Math.abs(estimate - upLeft);
								int predictor;
								if(distLeft <= distUp && distLeft <= distUpLeft)
									predictor = left;
								else if(distUp <= distUpLeft)
									predictor = up;
								else
									predictor = upLeft;
								lineOut[x] = (byte) (currentLine[x] - predictor);
							}
							
							// Paeth filter type
							deflaterOutput.write(4);
							deflaterOutput.write(lineOut, 0, lineLength);
							
							// Swapping makes the row just read the previous line for the next row
							// without copying.
							byte[] swap = previousLine;
							previousLine = currentLine;
							currentLine = swap;
						}
						// Restores the buffer position so the per-row positions set above do not
						// carry over to other readers of the pixels.
						pixels.position(oldPosition);
						// finish flushes the last compressed bytes into chunk before the data
						// chunk is closed.
						deflaterOutput.finish();
						chunk.endChunk(dataOutput);
						
						// IEND
						chunk.writeInt(1229278788);
						chunk.endChunk(dataOutput);
						
						output.flush();
					}
					finally {
						// The file stream is closed even when encoding throws; the writer and
						// image are released after it in the outer finally.
						StreamUtil.closeQuietly(output);
					}
				}
				finally {
					writer.dispose();
					image.dispose();
				}
			}
			catch(IOException e) {
				// Encoding errors become an unchecked exception on the UI thread, and then neither
				// the preference nor the listener is updated.
				throw new ShaderException("Error writing PNG: ".concat(fileHandle.toString()), e);
			}
			
			SharedPreferences.Editor editor = prefs.edit(); {
				editor.putString("wind_field_".concat(cacheKey), fieldName);
			}
			editor.apply();
			
			// get returns null once the listener has been collected, and then only the cache file
			// and the preference change.
			WindCacheListener cacheListener = (WindCacheListener) listener.get();
			
			if(cacheListener != null)
				cacheListener.onCacheReady(fileName);
		}
	}
}
