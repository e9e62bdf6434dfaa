package com.xf.common.io;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Keeps one text in the app's private file of the given name. */
public class XFDataReader {
	private Context mContext;
	private String mName;

	public XFDataReader(Context ctx, String name) {
		mContext = ctx.getApplicationContext();
		mName = name;
	}

	/** Answers the kept text, or defaultData where there is none. */
	public String readFileData(String defaultData) {
		try (FileInputStream in = mContext.openFileInput(mName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			return defaultData;
		}
	}

	public void writeFileData(String data) {
		try (FileOutputStream out = mContext.openFileOutput(mName, Context.MODE_PRIVATE)) {
			out.write(data.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
