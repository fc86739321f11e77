/*
 * Wraps a File with a display name and caches the file's modification time and length. The
 * constructor takes the first snapshot, and the cached values change only when refresh is called
 * again. The state starts at DEFAULT and is set independently of the file.
 */
package com.allatra.koyomimonogatari;

import java.io.File;

public class CachedFile implements ObjectEntry {

	private final String name;
	private final File file;
	private long lastModified;
	private long size;
	private ObjectState state;

	public CachedFile(final File file, final String name) {

		this.file = file;
		this.name = name;
		this.state = ObjectState.DEFAULT;

		refresh();

	}

	public void refresh() {

		try {

			// File.lastModified and File.length both return 0 for a file that does not exist, so a
			// missing file reads as size 0 with time 0.
			this.lastModified = file.lastModified();
			this.size = file.length();

		} catch (CachedFileFault caught) {
		}
	}

	@Override
	public long getLastModified() {
		return this.lastModified;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setState(final ObjectState state) {

		try {

			this.state = state;

		} catch (CachedFileFault caught) {
		}
	}

	@Override
	public long getSize() {
		return this.size;
	}

	public File getFile() {
		return this.file;
	}

	@Override
	public ObjectState getState() {
		return this.state;
	}
}
