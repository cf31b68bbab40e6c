package com.alravo.core.abs.mpd.manifest;

import java.util.Locale;

/**
 * Holds a template as literal parts interleaved with identifiers. Slot i emits parts[i] and then
 * the value for types[i]. parts needs count + 1 entries; types and formats need count.
 */
public final class UrlTemplate {

  private static final int TYPE_REPRESENTATION = 1;
  private static final int TYPE_NUMBER = 2;
  private static final int TYPE_BANDWIDTH = 3;
  private static final int TYPE_TIME = 4;

  public final String[] parts;
  public final int[] types;
  public final String[] formats;
  public final int count;

  public UrlTemplate(String[] parts, int[] types, String[] formats, int count) {
    this.parts = parts;
    this.types = types;
    this.formats = formats;
    this.count = count;
  }

  /** Expands the template.
   *
   * @param representationId The value substituted for representation identifiers.
   * @param segmentNumber The value formatted into segment number identifiers.
   * @param bandwidth      The value formatted into bandwidth identifiers.
   * @param segmentTime   The value formatted into time identifiers.
   * @return The expanded template.
   */
  public String expand(
      String representationId, long segmentNumber, int bandwidth, long segmentTime) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < count; i++) {
      builder.append(parts[i]);
      if (types[i] == UrlTemplate.TYPE_REPRESENTATION) {
        builder.append(representationId);
      } else if (types[i] == UrlTemplate.TYPE_NUMBER) {
        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        builder.append(String.format(Locale.US, formats[i], segmentNumber));
      } else if (types[i] == UrlTemplate.TYPE_BANDWIDTH) {
        builder.append(String.format(Locale.US, formats[i], bandwidth));
      } else if (types[i] == UrlTemplate.TYPE_TIME) {
        builder.append(String.format(Locale.US, formats[i], segmentTime));
      }
    }
    // This is the literal after the last identifier, so parts must hold count + 1 entries or this
    // throws.
    builder.append(parts[count]);
    return builder.toString();
  }

}
