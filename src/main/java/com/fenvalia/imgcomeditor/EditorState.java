/*
 * Holds editor state in static fields so separate screens and listeners can share it without
 * passing objects. Values last as long as the class stays loaded, and nothing here resets them. In
 * the shown code, the save listener stores a copy of the rendered image in cachedBitmap and sets
 * saveRequested to 1, and the drag listener keeps sticker layout params in layoutParamsList by
 * index.
 */
package com.fenvalia.imgcomeditor;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

import java.util.ArrayList;

public class EditorState {

    public static boolean strokeReady = false;

    public static int brushMode = 0;
    public static Bitmap overlayBitmap = null;

    public static int selectedIndex = 0;
    public static int backgroundColorPicked = 0;
    public static int stickerCount = 0;

    public static int saveRequested = 0;
    public static int drawingSaved = 0;

    public static int textColorState = 0;
    public static int backgroundIndex = 0;
    public static int backgroundColor = 0;
    public static int textColor = 0;
    public static int opacity = 0;

    public static String backgroundText = null;

    public static TextView backgroundTextView = null;

    public static int textSizePx = 0;
    public static Typeface currentTypeface = null;
    public static String currentFontName = null;

    public static Bitmap cachedBitmap = null;
    public static Bitmap backgroundBitmap = null;
    public static Bitmap mainImageBitmap = null;
    /**
     * These are raw ArrayLists, so element types are unchecked and readers must cast.
     */
    public static ArrayList textItems = new ArrayList<>();
    public static ArrayList layoutParamsList = new ArrayList<>();
    public static ArrayList imageItems = new ArrayList<>();
    public static ArrayList drawItems = new ArrayList<>();

    public static Uri imageUri = null;
    public static int mode = 0;
    public static String filePath = null;

    public static boolean isLoaded = false;

}
