/*
 * Parses an INI asset once, in the constructor, into per-section maps that getValue looks up.
 */
package com.xf.common.io;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Reads an INI file from the app's assets: [section] headers, key=value lines, and ; or #
 * comments.
 */
public class XFIniReader {
	private HashMap<String, HashMap<String, String>> mSections = new HashMap<String, HashMap<String, String>>();

	/**
	 * Throws IOException when the asset can't be opened; the reader is closed either way.
	 */
	public XFIniReader(Context ctx, String name) throws IOException {
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(ctx.getAssets().open(name), StandardCharsets.UTF_8))) {
			// Stays null until the first header, so key lines before any header are dropped.
			HashMap<String, String> section = null;
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.startsWith("[") && line.endsWith("]")) {
					section = new HashMap<String, String>();
					// A repeated header starts a fresh map and drops the keys read under the
					// earlier one; a repeated key keeps its last value.
					mSections.put(line.substring(1, line.length() - 1).trim(), section);
				} else if (section != null && line.contains("=") && !line.startsWith(";") && !line.startsWith("#")) {
					// Splits at the first '=', so "a=b=c" gives key "a" and value "b=c".
					int eq = line.indexOf('=');
					section.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
				}
			}
		}
	}

	/** Answers "" where the section or the key is absent. */
	public String getValue(String section, String key) {
		HashMap<String, String> values = mSections.get(section);
		String value = values == null ? null : values.get(key);
		return value == null ? "" : value;
	}
}
