package com.alravo.core.abs.mpd.util;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlTagUtil {

  /** Returns whether the current event is a start tag with the specified name. */
  public static boolean isStartTag(XmlPullParser xpp, String name) throws XmlPullParserException {
    // The event type is checked first, so getName is read only on tag events. Names are compared
    // case-sensitively.
    return xpp.getEventType() == XmlPullParser.START_TAG && xpp.getName().equals(name);
  }

  /** Returns whether the current event is an end tag with the specified name. */
  public static boolean isEndTag(XmlPullParser xpp, String name) throws XmlPullParserException {
    return xpp.getEventType() == XmlPullParser.END_TAG && xpp.getName().equals(name);
  }
}
