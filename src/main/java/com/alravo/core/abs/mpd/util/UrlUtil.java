package com.alravo.core.abs.mpd.util;

import android.text.TextUtils;

public abstract class UrlUtil {

  /**
   * Resolves a URL that may be relative to a base URL.
   *
   * @param baseUrl The base URL.
   * @param url     The URL to resolve.
   * @return The resolved URL.
   */
  public static String resolve(String baseUrl, String url) {
    StringBuilder builder = new StringBuilder();
    // A null is treated as empty, so resolve(null, null) returns "".
    baseUrl = baseUrl == null ? "" : baseUrl;
    url = url == null ? "" : url;

    int[] urlParts = parseUrlIndices(url);
    // A url with a scheme ignores the base entirely; only its own path is normalised.
    if (urlParts[0] != -1) {
      // 'url' is absolute.
      builder.append(url);
      removeDotSegments(builder, urlParts[1], urlParts[2]);
      return builder.toString();
    }

    // 'url' is relative.
    int[] baseParts = parseUrlIndices(baseUrl);
    if (urlParts[3] == 0) {
      // Empty reference or fragment only.
      return builder.append(baseUrl, 0, baseParts[3]).append(url).toString();
    }

    // The url starts with '?', so it keeps the base up to its query.
    if (urlParts[2] == 0) {
      // Query reference.
      return builder.append(baseUrl, 0, baseParts[2]).append(url).toString();
    }

    // Without a scheme, a non-zero path start means the url began with "//". Only the base scheme
    // and colon are kept, and the url offsets shift by baseLimit.
    if (urlParts[1] != 0) {
      // Network path reference.
      int baseLimit = baseParts[0] + 1;
      return removeDotSegments(builder.append(baseUrl, 0, baseLimit).append(url),
          baseLimit + urlParts[1], baseLimit + urlParts[2]);
    }

    // The url path is absolute, so it replaces the base path and everything after it.
    if (url.charAt(urlParts[1]) == '/') {
      // Absolute path reference.
      builder.append(baseUrl, 0, baseParts[1]).append(url);
      return removeDotSegments(builder, baseParts[1], baseParts[1] + urlParts[2]);
    }

    if (baseParts[0] + 2 < baseParts[1] && baseParts[1] == baseParts[2]) {
      // Base has authority and an empty path.
      builder.append(baseUrl, 0, baseParts[1]).append('/').append(url);
      return removeDotSegments(builder, baseParts[1], baseParts[1] + urlParts[2] + 1);
    }

    int pathEndPos = baseUrl.lastIndexOf('/', baseParts[2] - 1);
    int baseLimit = pathEndPos == -1 ? baseParts[1] : pathEndPos + 1;
    builder.append(baseUrl, 0, baseLimit).append(url);
    return removeDotSegments(builder, baseParts[1], baseLimit + urlParts[2]);
  }

  /**
   * Removes dot segments from a URL.
   *
   * @param url   The URL to remove dot segments from.
   * @param start The index of the start of the path.
   * @param end   The index to the end of the path.
   * @return The URL with dot segments removed.
   */
  public static String removeDotSegments(StringBuilder url, int start, int end) {
    // Edits the builder in place. An empty or inverted range leaves it unchanged.
    if (start >= end) {
      return url.toString();
    }

    // Skip the initial slash if there is one.
    if (url.charAt(start) == '/') {
      ++start;
    }

    // inputOffset scans forward; outputOffset marks where the current segment begins. outputLength
    // is the path end, and it shrinks as text is deleted.
    int inputOffset = start;
    int outputOffset = start;
    int outputLength = end;

    while (inputOffset <= outputLength) {
      int nextSlashIndex;
      // The path end closes the final segment, which has no trailing slash.
      if (inputOffset == outputLength) {
        nextSlashIndex = inputOffset;
      } else if (url.charAt(inputOffset) == '/') {
        nextSlashIndex = inputOffset + 1;
      } else {
        inputOffset++;
        continue;
      }

      // The "." segment is deleted together with its trailing slash.
      if (inputOffset == outputOffset + 1 && url.charAt(outputOffset) == '.') {
        // Segment is ".", so it can be discarded.
        url.delete(outputOffset, nextSlashIndex);
        outputLength -= nextSlashIndex - outputOffset;
        inputOffset = outputOffset;
      } else if (inputOffset == outputOffset + 2 && url.charAt(outputOffset) == '.' && url.charAt(outputOffset + 1) == '.') {
        // Segment is "..", so it is removed together with the preceding segment.
        outputOffset -= 2;
        outputOffset = url.lastIndexOf("/", outputOffset) + 1;
        int deleteStart = Math.max(outputOffset, start);
        url.delete(deleteStart, nextSlashIndex);
        outputLength -= nextSlashIndex - deleteStart;
        inputOffset = outputOffset;
      } else {
        inputOffset++;
        outputOffset = inputOffset;
      }
    }
    return url.toString();
  }

  /**
   * Returns indices of specific components of a URL.
   * <p>
   * The indices are:
   * <ul>
   * <li>0: index of the scheme colon, or -1 if there is no scheme.
   * <li>1: path start.
   * <li>2: query start, or the end if there is no query.
   * <li>3: fragment start, or the length of the URL if there is no fragment.
   * </ul>
   * For an empty URL only index 0 is set, to -1.
   *
   * @param url The URL to parse.
   * @return The URL's component indices.
   */
  public static int[] parseUrlIndices(String url) {
    int[] urlIndices = new int[4];
    if (TextUtils.isEmpty(url)) {
      urlIndices[0] = -1;
      return urlIndices;
    }

    int length = url.length();

    // The fragment is cut first so that '?', '/' or ':' inside it are never treated as structure.
    int fragmentIndex = url.indexOf('#');
    if (fragmentIndex != -1) {
      length = fragmentIndex;
    }

    int queryIndex = url.indexOf('?');
    if (queryIndex == -1 || queryIndex > length) {
      queryIndex = length;
    }

    int slashIndex = url.indexOf('/');
    if (slashIndex == -1 || slashIndex > queryIndex) {
      slashIndex = queryIndex;
    }
    int colonIndex = url.indexOf(':');
    // A colon after the first slash or '?' belongs to the path, so "a/b:c" has no scheme.
    if (colonIndex > slashIndex) {
      // No scheme
      colonIndex = -1;
    }

    // With no scheme, colonIndex is -1, so this tests for a leading "//".
    boolean hasAuthority =
        colonIndex + 2 < queryIndex
            && url.charAt(colonIndex + 1) == '/'
            && url.charAt(colonIndex + 2) == '/';
    int pathStart;
    if (hasAuthority) {
      // The path starts at the first '/' after the host. If there is none, the path is empty and
      // starts at the query.
      pathStart = url.indexOf('/', colonIndex + 3);
      if (pathStart == -1 || pathStart > queryIndex) {
        pathStart = queryIndex;
      }
    } else {
      pathStart = colonIndex + 1;
    }
    urlIndices[0] = colonIndex;
    urlIndices[1] = pathStart;
    urlIndices[2] = queryIndex;
    urlIndices[3] = length;
    return urlIndices;
  }

}
