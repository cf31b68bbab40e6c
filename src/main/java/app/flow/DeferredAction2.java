/*
 * Runs one deferred job chosen by kind and returns its result, or Unit for the jobs that only act
 * on target. Kinds 0 to 3 update a holder or call a callback, and kind 4 returns a stored value.
 * Kind 5 decodes an image stream into a BitmapDrawable, applying sampling, density scaling and
 * EXIF rotation or mirroring. Any other kind hands target to w4.P_2.d. Every Throwable, checked
 * ones included, leaves unchanged through rethrow.
 */
package app.flow;

import L.h0_2;
import L.i0_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    /**
     * Read according to kind; a target of the wrong type fails with ClassCastException at the
     * cast.
     */
    public final Object target;

    public DeferredAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    // Writes the current wall-clock time in milliseconds into the i0_2 holder
                    // through h.
                    long currentTimeMillis = System.currentTimeMillis();
                    ((i0_2) target).h(currentTimeMillis);
                    return unit;
                case 1:
                    c0.p_2 requester = (c0.p_2) target;
                    // Any Throwable from b is passed to a.a_2.T instead of propagating, and the
                    // job still returns Unit.
                    try {
                        requester.b();
                        break;
                    } catch (Throwable th) {
                        a.a_2.T(th);
                        break;
                    }
                case 2:
                    h0_2 counter = (h0_2) target;
                    // Adds one to the value read through g and writes it back with h; the read and
                    // the write are separate calls.
                    counter.h(counter.g() + 1);
                    break;
                case 3:
                    ((Function0) target).invoke();
                    break;
                case 4:
                    // The one small job that returns a value: the value of r_2, cast to a3.i_2.
                    return (a3.i_2) ((R2.p_2) target).r_2.getValue();
                case 5:
                    // Decoding takes two passes. The first only fills outWidth, outHeight,
                    // outMimeType and outConfig via inJustDecodeBounds, and it reads from
                    // buffer.I() rather than buffer, which the second pass decodes.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    S2.e_2 request = (S2.e_2) target;
                    A4.K_2 body = request.a_3;
                    P4.l_2 source = body.f();
                    S2.b_2 errorCatcher = new S2.b_2(source);
                    P4.F buffer = P4.b_2.c(errorCatcher);
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new P4.i_2(buffer.I(), 1), null, options);
                    // The S2.b_2 wrapper records a source error in its b field rather than
                    // throwing it through BitmapFactory, so the field is checked and rethrown
                    // after each read.
                    Exception error = errorCatcher.b;
                    if (error != null) {
                        throw error;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = S2.k_2.a;
                    String outMimeType = options.outMimeType;
                    Set supported = S2.l_2.a;
                    // With request.d ordinal 0 EXIF is skipped, with ordinal 1 it is read only for
                    // a MIME type listed in S2.l_2.a, and with ordinal 2 it is always read;
                    // S2.h_2.c is used whenever it is not read.
                    int ordinal = request.d.ordinal();
                    S2.h_2 exifOrientation;
                    l1: {
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                            } else if (outMimeType == null || !S2.l_2.a.contains(outMimeType)) {
                                exifOrientation = S2.h_2.c;
                                break l1;
                            }
                            boolean unusedFlag = v1.g_2.l;
                            P4.F peekedForExif = buffer.I();
                            P4.i_2 exifStream = new P4.i_2(peekedForExif, 1);
                            S2.i_2 exifSource = new S2.i_2(exifStream);
                            v1.g_2 exif = new v1.g_2(exifSource);
                            v1.c_2 orientationAttribute = exif.c("Orientation");
                            int orientation;
                            // A missing Orientation tag, or one that throws NumberFormatException,
                            // counts as orientation 1.
                            if (orientationAttribute != null) {
                                try {
                                    orientation = orientationAttribute.e(exif.f);
                                } catch (NumberFormatException e) {
                                    orientation = 1;
                                }
                            } else {
                                orientation = 1;
                            }
                            // EXIF orientation values 2, 4, 5 and 7 are the mirrored ones; the tag
                            // is read a second time for the rotation below.
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            v1.c_2 orientationAttr = exif.c("Orientation");
                            int rotationOrientation;
                            if (orientationAttr != null) {
                                try {
                                    rotationOrientation = orientationAttr.e(exif.f);
                                } catch (NumberFormatException e) {
                                    rotationOrientation = 1;
                                }
                            } else {
                                rotationOrientation = 1;
                            }
                            int degrees;
                            // Maps EXIF orientation to degrees: 3 and 4 give 180, 5 and 8 give
                            // 270, 6 and 7 give 90, and all others give 0. For example,
                            // orientation 7 yields 90 degrees with flipping.
                            switch (rotationOrientation) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            exifOrientation = new S2.h_2(degrees, flipped);
                        } else {
                            exifOrientation = S2.h_2.c;
                        }
                    }
                    Exception error2 = errorCatcher.b;
                    if (error2 != null) {
                        throw error2;
                    }
                    // The colour space from requestOptions.c is applied only on API 26 and above,
                    // where ColorSpace exists.
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    a3.m_2 requestOptions = request.b;
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = requestOptions.c;
                        if (colorSpace != null) {
                            A0.a_2.p(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = requestOptions.h;
                    int rotation = exifOrientation.b;
                    Bitmap.Config config = requestOptions.b;
                    boolean flip = exifOrientation.a;
                    // When a flip or rotation will redraw the bitmap and the requested config is
                    // null or accepted by b4.a_2.C, ARGB_8888 is requested instead.
                    if ((flip || rotation > 0) && (config == null || b4.a_2.C(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // With requestOptions.g set, an ARGB_8888 JPEG is downgraded to RGB_565.
                    if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source whose bounds pass reported RGBA_F16 keeps RGBA_F16 on API 26 and
                    // above, unless HARDWARE was requested.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    b4.a_2 size = body.e();
                    boolean isDensityResource = size instanceof S2.n_2;
                    Context context = requestOptions.a;
                    b3.g_2 scale = requestOptions.d;
                    boolean flag;
                    // For an S2.n_2 source at scale b3.g_2.c, BitmapFactory scales from the
                    // source's density g to the display's densityDpi instead of sampling.
                    if (isDensityResource && Intrinsics.areEqual(scale, b3.g_2.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((S2.n_2) size).g;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                        flag = false;
                    } else {
                        int outWidth = options.outWidth;
                        int outHeight;
                        if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                            // rotatedWidth and the reused outWidth hold the size after rotation:
                            // for 90 or 270 degrees, width and height swap, so from here on
                            // outWidth holds the rotated height.
                            int rotatedWidth = rotation == 90 || rotation == 270 ? outHeight : outWidth;
                            if (rotation != 90 && rotation != 270) {
                                outWidth = outHeight;
                            }
                            b3.g_2 originalScale = b3.g_2.c;
                            boolean isOriginal = Intrinsics.areEqual(scale, originalScale);
                            b3.f_2 precision = requestOptions.e;
                            // With scale b3.g_2.c the target equals the rotated source; otherwise
                            // e3.e_2.e derives it from scale.a or scale.b and the precision.
                            int targetWidth = isOriginal ? rotatedWidth : e3.e_2.e(scale.a, precision);
                            int targetHeight = Intrinsics.areEqual(scale, originalScale) ? outWidth : e3.e_2.e(scale.b, precision);
                            // Sample sizes are powers of two no larger than source divided by
                            // target. Example: a 4000 by 3000 source and a 1000 by 1000 target
                            // give 4 and 2. Precision ordinal 0 takes the smaller (2), ordinal 1
                            // takes the larger (4), and a result below 1 becomes 1.
                            int sampleW = Integer.highestOneBit(rotatedWidth / targetWidth);
                            int sampleH = Integer.highestOneBit(outWidth / targetHeight);
                            int precisionOrdinal = precision.ordinal();
                            int sampleSize;
                            if (precisionOrdinal != 0) {
                                if (precisionOrdinal != 1) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                sampleSize = Math.max(sampleW, sampleH);
                            } else {
                                sampleSize = Math.min(sampleW, sampleH);
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            options.inSampleSize = sampleSize;
                            double sampleDouble = sampleSize;
                            // scaleX and scaleY are the factors still needed after sampling.
                            // Continuing the example with sample 2: 1000/2000 = 0.5 and 1000/1500
                            // ≈ 0.667, and ordinal 0 keeps the larger, 0.667. With sample 4,
                            // ordinal 1 gets 1.0 and 1.333 and keeps 1.0, so no scaling is
                            // applied.
                            double scaleX = targetWidth / (rotatedWidth / sampleDouble);
                            double scaleY = targetHeight / (outWidth / sampleDouble);
                            int precisionOrdinal2 = precision.ordinal();
                            double fitScale;
                            if (precisionOrdinal2 != 0) {
                                if (precisionOrdinal2 != 1) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                fitScale = Math.min(scaleX, scaleY);
                            } else {
                                fitScale = Math.max(scaleX, scaleY);
                            }
                            // When requestOptions.f is set, upscaling is capped at 1.0.
                            if (requestOptions.f && fitScale > 1.0) {
                                fitScale = 1.0;
                            }
                            // inScaled is assigned inside the condition. BitmapFactory scales by
                            // inTargetDensity/inDensity, so placing Integer.MAX_VALUE on one side
                            // makes that ratio approach fitScale as closely as an int allows. For
                            // fitScale 0.5, inDensity is Integer.MAX_VALUE and inTargetDensity is
                            // E of half of it.
                            if (options.inScaled = !(fitScale == 1.0)) {
                                if (fitScale > 1.0) {
                                    options.inDensity = b4.a_2.E(Integer.MAX_VALUE / fitScale);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = b4.a_2.E(Integer.MAX_VALUE * fitScale);
                                }
                            }
                            flag = false;
                        } else {
                            // Unknown or zero bounds decode at full size without scaling.
                            options.inSampleSize = 1;
                            flag = false;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // The second pass reads the buffer itself; H3.i_2.j receives the buffer
                        // together with the failure if decoding throws, or with null after
                        // success.
                        bitmap = BitmapFactory.decodeStream(new P4.i_2(buffer, 1), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            H3.i_2.j(buffer, e);
                        }
                    }
                    H3.i_2.j(buffer, null);
                    Exception error3 = errorCatcher.b;
                    if (error3 != null) {
                        throw error3;
                    }
                    // BitmapFactory returns null rather than throwing for data it cannot decode,
                    // so that case becomes an IllegalStateException here.
                    if (bitmap == null) {
                        String message = "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString();
                        throw new IllegalStateException(message);
                    }
                    // Marks the bitmap with the display's densityDpi, the same source the
                    // drawable's resources are taken from below.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    // Mirroring is applied before rotation, both about the centre. mapRect then
                    // finds where the bounds land, and the translate moves them to the origin.
                    // Example: a 200 by 100 bitmap rotated 90 degrees about (100, 50) maps to (50,
                    // -50)-(150, 150), so it is shifted by (-50, 50) into a new 100 by 200 bitmap.
                    if (flip || rotation > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        if (flip) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        RectF rect = new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
                        matrix.mapRect(rect);
                        float left = rect.left;
                        if (left != 0.0F || rect.top != 0.0F) {
                            matrix.postTranslate(-left, -rect.top);
                        }
                        int width;
                        int height;
                        Bitmap.Config config2;
                        if (rotation == 90 || rotation == 270) {
                            width = bitmap.getHeight();
                            height = bitmap.getWidth();
                            // A null config from getConfig falls back to ARGB_8888, so
                            // createBitmap always gets a config.
                            config2 = bitmap.getConfig();
                            if (config2 == null) {
                                config2 = Bitmap.Config.ARGB_8888;
                            }
                        } else {
                            width = bitmap.getWidth();
                            height = bitmap.getHeight();
                            config2 = bitmap.getConfig();
                            if (config2 == null) {
                                config2 = Bitmap.Config.ARGB_8888;
                            }
                        }
                        Bitmap bitmap2 = Bitmap.createBitmap(width, height, config2);
                        new Canvas(bitmap2).drawBitmap(bitmap, matrix, paint);
                        // The decoded bitmap is recycled once it has been drawn into the
                        // transformed copy, so only bitmap2 stays usable.
                        bitmap.recycle();
                        bitmap = bitmap2;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // The result is flagged when sampling or density scaling was applied; flag is
                    // false on every path, so otherwise the flag is false.
                    boolean scaled = options.inSampleSize > 1 || options.inScaled ? true : flag;
                    return new S2.g_2(drawable, scaled);
                default:
                    // Any kind above 5 lands here.
                    u4.f_2 host = (u4.f_2) target;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    return w4.P_2.d(host, host.k);
            }
            return unit;
        } catch (Throwable th2) {
            // Any Throwable, including the errors rethrown from errorCatcher, passes through
            // rethrow without being wrapped.
            throw rethrow(th2);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is and
        // no RuntimeException is ever returned; callers write throw rethrow(...) only to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
