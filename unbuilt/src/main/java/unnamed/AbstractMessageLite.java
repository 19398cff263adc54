/*
 * Base for lite messages whose builder merges from a CodedInput through a subclass hook. It also
 * provides a stream wrapper that caps how many bytes can be read from an underlying stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessageLite implements MessageLite {

	public abstract static class Builder<BuilderType extends Builder>
	implements MessageLite.MessageBuilder {

		public abstract BuilderType mergeFromInternal(
			CodedInput input,
			ExtensionRegistry extensionRegistry)
		throws InvalidMessageException;

		@Override
		public MessageLite.MessageBuilder mergeFrom(
			CodedInput input,
			ExtensionRegistry extensionRegistry)
		throws InvalidMessageException {
			// Subclasses supply the parsing in mergeFromInternal, and their BuilderType result is
			// returned as a MessageBuilder.
			return mergeFromInternal(input, extensionRegistry);
		}

		public static final class LimitedInputStream extends FilterInputStream {
			/**
			 * Bytes still allowed. It starts at the limit and drops by each byte read or skipped,
			 * and at zero the stream reports end of input.
			 */
			public int remaining;

			public LimitedInputStream(InputStream in, int limit) {
				super(in);
				this.remaining = limit;
			}

			@Override
			public int available() throws IOException {
				return Math.min(super.available(), remaining);
			}

			@Override
			public int read() throws IOException {
				if (remaining <= 0) {
					return -1;
				}
				final int result = super.read();
				if (result >= 0) {
					--remaining;
				}
				return result;
			}

			@Override
			public int read(final byte[] b, final int off, int len) throws IOException {
				if (remaining <= 0) {
					return -1;
				}
				// Caps the request so a read never crosses the limit: with 5 remaining and len
				// 100, at most 5 bytes are read.
				len = Math.min(len, remaining);
				final int result = super.read(b, off, len);
				if (result >= 0) {
					remaining -= result;
				}
				return result;
			}

			@Override
			public long skip(final long n) throws IOException {
				final long result = super.skip(Math.min(n, remaining));
				if (result >= 0) {
					remaining -= result;
				}
				return result;
			}
		}
	}
}
