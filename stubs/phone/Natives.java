package phone;

import com.badlogic.gdx.math.Matrix4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.imageio.ImageIO;

/**
 * Stand-in for libGDX 0.9.9's natives, which it ships for no Arm machine: Robolectric shadows,
 * listed in robolectric.properties, that give the native methods the game reaches a Java body.
 */
public class Natives {
	@Implements(className = "com.badlogic.gdx.utils.GdxNativesLoader", isInAndroidSdk = false)
	public static class Loader {
		/**
		 * Loads nothing, unlike libGDX's GdxNativesLoader, which loads the gdx native library; the
		 * shadows below give Java bodies to the natives in its place.
		 */
		@Implementation
		public static void load() {
		}
	}

	@Implements(className = "com.badlogic.gdx.utils.BufferUtils", isInAndroidSdk = false)
	public static class Buffers {
		@Implementation
		protected static ByteBuffer newDisposableByteBuffer(int size) {
			return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
		}

		@Implementation
		protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
			FloatBuffer to = dst instanceof ByteBuffer ? ((ByteBuffer) dst).duplicate().clear().order(ByteOrder.nativeOrder()).asFloatBuffer() : ((FloatBuffer) dst).duplicate().clear();
			to.put(src, offset, numFloats);
		}
	}

	/** Column-major 4x4 matrices, as libGDX keeps them. */
	@Implements(className = "com.badlogic.gdx.math.Matrix4", isInAndroidSdk = false)
	public static class Matrices {
		@Implementation
		protected static void mul(float[] a, float[] b) {
			float[] product = new float[16];
			for (int row = 0; row < 4; row++)
				for (int col = 0; col < 4; col++)
					for (int k = 0; k < 4; k++)
						product[col * 4 + row] += a[k * 4 + row] * b[col * 4 + k];
			System.arraycopy(product, 0, a, 0, 16);
		}

		@Implementation
		protected static boolean inv(float[] values) {
			Matrix4 m = new Matrix4(values);
			if (m.det() == 0)
				return false;
			System.arraycopy(m.inv().val, 0, values, 0, 16);
			return true;
		}

		@Implementation
		protected static void prj(float[] m, float[] vecs, int offset, int count, int stride) {
			for (int i = offset; i < offset + count * stride; i += stride) {
				float x = vecs[i], y = vecs[i + 1], z = vecs[i + 2];
				float w = 1 / (x * m[3] + y * m[7] + z * m[11] + m[15]);
				vecs[i] = (x * m[0] + y * m[4] + z * m[8] + m[12]) * w;
				vecs[i + 1] = (x * m[1] + y * m[5] + z * m[9] + m[13]) * w;
				vecs[i + 2] = (x * m[2] + y * m[6] + z * m[10] + m[14]) * w;
			}
		}
	}

	/** Images are decoded to RGBA8888, format 4; nativeData holds the width, height and format from index 1. */
	@Implements(className = "com.badlogic.gdx.graphics.g2d.Gdx2DPixmap", isInAndroidSdk = false)
	public static class Pixmaps {
		@Implementation
		protected static ByteBuffer load(long[] nativeData, byte[] data, int offset, int len, int format) throws IOException {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(data, offset, len));
			int width = image.getWidth();
			ByteBuffer pixels = newPixmap(nativeData, width, image.getHeight(), 4);
			for (int i = 0; i < pixels.capacity() / 4; i++) {
				int argb = image.getRGB(i % width, i / width);
				pixels.putInt(i * 4, argb << 8 | argb >>> 24);
			}
			return pixels;
		}

		@Implementation
		protected static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
			nativeData[1] = width;
			nativeData[2] = height;
			nativeData[3] = format;
			return ByteBuffer.allocateDirect(width * height * 4);
		}
	}
}
