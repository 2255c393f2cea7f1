package com.ogury.analytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppInfoUtils {

	/**
	 * Copies everything from {@code in} to {@code out}, closing either when asked, also on failure.
	 * @throws IOException if an I/O error occurs
	 */
	public static void copyStream(InputStream in, OutputStream out, boolean closeIn, boolean closeOut) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
				out.write(buffer, 0, read);
			}
		}
		finally {
			if (closeIn) {
				in.close();
			}
			if (closeOut) {
				out.close();
			}
		}
	}
}
