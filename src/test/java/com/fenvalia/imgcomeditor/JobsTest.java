/*
 * Drives the real activities under Robolectric. startCanvas clears the shared EditorState fields
 * and builds MainActivity afresh, and each test then clicks through a screen and checks what
 * reaches the canvas. Because the screens talk only through static fields, the reset must run
 * before each test, or a flag left by one test would add views in the next. The helpers open,
 * started and back mimic a user's round trip: click, start the requested activity from its intent,
 * leave it, then pause and resume the canvas so its onResume consumes the result.
 */
package com.fenvalia.imgcomeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.a.e.l;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job as a user runs it from the canvas, then the rules the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    ActivityController<MainActivity> main;
    RelativeLayout canvas;

    @Before
    public void startCanvas() {
        EditorState.saveRequested = 0;
        EditorState.drawingSaved = 0;
        EditorState.backgroundColorPicked = 0;
        EditorState.textColorState = 0;
        EditorState.stickerCount = 0;
        // The list is static too; without clearing it, the first sticker of a later test would not
        // sit at index 0.
        EditorState.layoutParamsList.clear();
        // setup runs the activity to resumed and visible, so the canvas has its laid-out size
        // before stickers are given it.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        canvas = (RelativeLayout) main.get().findViewById(R.id.canvas);
    }

    /** Clicks the button on the screen and starts the screen that the click asked for. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Activity from, int buttonId) {
        from.findViewById(buttonId).performClick();
        // The test reads the intent the click queued instead of naming the class, so it also
        // checks that the button picks the right screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return started(Robolectric.buildActivity(type, intent));
    }

    static <T extends Activity> ActivityController<T> started(ActivityController<T> screen) {
        screen.setup();
        // Idling the main looper runs posted work before the test measures or touches views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Leaves the screen with its button and brings the canvas to the front again. */
    void back(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        // isFinishing shows the button left the screen; the canvas is then paused and resumed by
        // hand so its onResume reads what the screen stored.
        assertTrue(screen.isFinishing());
        main.pause().resume();
    }

    View lastOnCanvas() {
        // The newest view is last, because every path in MainActivity.onResume appends with
        // addView.
        return canvas.getChildAt(canvas.getChildCount() - 1);
    }

    static void touch(View view, int action, float x, float y) {
        // Sending the event through dispatchTouchEvent lets any touch listener on the view see it;
        // the times and meta state are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void stroke(View view, float fromX, float toX, float y) {
        // One DOWN, one MOVE and one UP make a straight horizontal line; for example, 20 to 100 at
        // y 20 covers the point (60, 20) that later checks read.
        touch(view, MotionEvent.ACTION_DOWN, fromX, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, y);
        touch(view, MotionEvent.ACTION_UP, toX, y);
    }

    static int pixel(View view, int x, int y) {
        // Renders the view into a fresh ARGB bitmap of its own size so a single pixel can be
        // compared with a Color constant.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    static void assertAdFirst(Activity screen) {
        assertTrue(((LinearLayout) screen.findViewById(R.id.caty2)).getChildAt(0) instanceof AdView);
    }

    ImageView placeSticker() {
        ActivityController<EmoSettings> screen = open(EmoSettings.class, main.get(), R.id.emojiButton);
        EmoSettings emo = screen.get();
        assertAdFirst(emo);
        ((GridLayout) emo.findViewById(R.id.GridLayout1)).getChildAt(7).performClick();
        // The emoji screen signals a placed sticker by setting saveRequested to 1, which the
        // canvas's onResume turns into an image and back to 0.
        assertEquals(1, EditorState.saveRequested);
        assertTrue(emo.isFinishing());
        main.pause().resume();
        // The emoji screen is torn down only after the canvas has taken the bitmap; the first test
        // then checks that cachedBitmap was not recycled.
        screen.stop().destroy();
        return (ImageView) lastOnCanvas();
    }

    @Test
    public void stickerFromTheEmojiScreenLandsOnTheCanvas() {
        ImageView sticker = placeSticker();
        assertFalse(EditorState.cachedBitmap.isRecycled());
        Bitmap picture = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
        assertEquals(100, picture.getWidth());
        assertEquals(100, picture.getHeight());
        assertEquals(0, EditorState.saveRequested);
        assertEquals(1, canvas.getChildCount());
    }

    @Test
    public void stickerFollowsTheFingerUpToTheCanvasBounds() {
        ImageView sticker = placeSticker();
        // A move to (200, 300) gives margins 175 and 100, so the touch point is offset by 25 in x
        // and 200 in y.
        touch(sticker, MotionEvent.ACTION_MOVE, 200, 300);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sticker.getLayoutParams();
        assertEquals(175, params.leftMargin);
        assertEquals(100, params.topMargin);
        // The same params object is kept in the shared list at the sticker's index, which is 0 for
        // the first sticker.
        assertSame(params, EditorState.layoutParamsList.get(0));

        // A move far past the edges clamps the margins to canvas width minus 25 and height minus
        // 200, the same offsets taken from the canvas size.
        touch(sticker, MotionEvent.ACTION_MOVE, 5000, 5000);
        assertEquals(canvas.getWidth() - 25, params.leftMargin);
        assertEquals(canvas.getHeight() - 200, params.topMargin);
    }

    @Test
    public void eachStickerKeepsItsOwnParamsAtItsIndex() {
        ImageView first = placeSticker();
        ImageView second = placeSticker();
        // Touching each sticker must leave its params at its own index, 1 for the second and 0 for
        // the first, so one sticker doesn't overwrite the other's slot.
        touch(second, MotionEvent.ACTION_MOVE, 200, 300);
        assertSame(second.getLayoutParams(), EditorState.layoutParamsList.get(1));
        touch(first, MotionEvent.ACTION_DOWN, 50, 250);
        assertSame(first.getLayoutParams(), EditorState.layoutParamsList.get(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawingIsSavedOverTheCanvas() {
        ActivityController<DrawSettings> screen = open(DrawSettings.class, main.get(), R.id.drawButton);
        DrawSettings draw = screen.get();
        assertAdFirst(draw);
        GridLayout palette = (GridLayout) draw.findViewById(R.id.coloset);
        // There are 18 swatches, and the pixel check below shows child 6 picking red.
        assertEquals(18, palette.getChildCount());
        touch(palette.getChildAt(6), MotionEvent.ACTION_DOWN, 1, 1);
        stroke(draw.drawView, 20, 100, 20);
        back(draw, R.id.ImageButton2);
        screen.stop().destroy();

        assertFalse(EditorState.overlayBitmap.isRecycled());
        Bitmap drawing = ((BitmapDrawable) ((ImageView) lastOnCanvas()).getDrawable()).getBitmap();
        // (60, 20) lies on the stroke from x 20 to 100 at y 20, while (60, 60) is off it and stays
        // transparent, so the overlay carries no background.
        assertEquals(Color.RED, drawing.getPixel(60, 20));
        assertEquals(Color.TRANSPARENT, drawing.getPixel(60, 60));
        assertEquals(0, EditorState.drawingSaved);
    }

    @Test
    public void backgroundColourFromThePicker() {
        // This starts at 1 on purpose: the colour button must reset it to 0, or the picker would
        // take red as a text colour.
        EditorState.textColorState = 1;
        ColorPicker picker = open(ColorPicker.class, main.get(), R.id.colorButton).get();
        SeekBar red = (SeekBar) picker.findViewById(R.id.seekBar1);
        // Touching the right end of the red bar gives pure red, with green and blue left at 0.
        touch(red, MotionEvent.ACTION_DOWN, red.getWidth(), 1);
        back(picker, R.id.ImageButton2);
        assertEquals(Color.RED, ((ColorDrawable) canvas.getBackground()).getColor());
        assertEquals(0, EditorState.backgroundColorPicked);
    }

    @Test
    public void textWithSizeFontAndColourLandsOnTheCanvas() {
        ActivityController<TxtSettings> screen = open(TxtSettings.class, main.get(), R.id.textButton);
        TxtSettings txt = screen.get();
        ((TextView) txt.findViewById(R.id.textField)).setText("Hello");
        ((TextView) txt.findViewById(R.id.sizeField)).setText("40");
        ((TextView) txt.findViewById(R.id.fontField)).setText("Arial");
        ColorPicker picker = open(ColorPicker.class, txt, R.id.colorButton).get();
        SeekBar blue = (SeekBar) picker.findViewById(R.id.seekBar3);
        touch(blue, MotionEvent.ACTION_DOWN, blue.getWidth(), 1);
        picker.findViewById(R.id.ImageButton2).performClick();
        // Only the picker's button was clicked, so TxtSettings is paused and resumed by hand for
        // its onResume to read textColorState 2.
        screen.pause().resume();
        assertEquals(Color.BLUE, txt.preview.getCurrentTextColor());
        // OK writes EditorState and finishes; back then resumes the canvas, which adds the text
        // view and sets backgroundText to null.
        back(txt, R.id.okButton);

        TextView text = (TextView) lastOnCanvas();
        assertEquals("Hello", text.getText().toString());
        // The 40 typed into the size field arrives as 40 pixels, since the size passes through
        // EditorState in px.
        assertEquals(40f, text.getTextSize(), 0f);
        assertSame(txt.typeface, text.getTypeface());
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        assertNull(EditorState.backgroundText);
    }

    @Test
    public void aboutScreenShowsItsLayout() {
        AboutUs about = open(AboutUs.class, main.get(), R.id.aboutButton).get();
        // The content frame holds exactly one child, the about layout.
        assertEquals(1, ((ViewGroup) about.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void canvasClickWritesTheLogLine() {
        canvas.performClick();
        // The canvas's click listener logs under the tag CLICKED, and the test reads the first
        // entry from ShadowLog.
        assertEquals("clioko", ShadowLog.getLogsForTag("CLICKED").get(0).msg);
    }

    @Test
    public void viewCompatCallsReachTheView() {
        // hasOverlappingRendering is overridden to return false, the value the last assertion
        // expects back.
        View view = new View(main.get()) {
            @Override
            public boolean hasOverlappingRendering() {
                return false;
            }
        };
        l.a(view, View.LAYER_TYPE_SOFTWARE, null);
        assertEquals(View.LAYER_TYPE_SOFTWARE, l.a(view));
        l.a(view, false);
        assertFalse(view.isSaveFromParentEnabled());
        assertFalse(l.b(view));
    }

    @Test
    public void colourPickerSendsTextColoursAndHonoursTheTransparentBox() {
        EditorState.textColorState = 1;
        ColorPicker picker = started(Robolectric.buildActivity(ColorPicker.class)).get();
        SeekBar green = (SeekBar) picker.findViewById(R.id.seekBar2);
        // Half the bar's width lands on progress 127, the green part of rgb(0, 127, 0) checked
        // below.
        touch(green, MotionEvent.ACTION_DOWN, green.getWidth() / 2f, 1);
        assertEquals(127, green.getProgress());
        View box = picker.findViewById(R.id.checkBox1);
        View preview = picker.findViewById(R.id.button11);
        // The box toggles: the first click shows transparent and the second restores the slider
        // colour, so the slider value survives while the box is ticked.
        box.performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) preview.getBackground()).getColor());
        box.performClick();
        assertEquals(Color.rgb(0, 127, 0), ((ColorDrawable) preview.getBackground()).getColor());
        picker.findViewById(R.id.ImageButton2).performClick();
        assertEquals(Color.rgb(0, 127, 0), EditorState.textColor);
        // With textColorState at 1, the picker writes textColor, moves the state to 2 and leaves
        // the background flag at 0.
        assertEquals(2, EditorState.textColorState);
        assertEquals(0, EditorState.backgroundColorPicked);

        // The state is now 2, not 1, so this second picker treats its colour as the background:
        // transparent with the box ticked, and the flag set to 1.
        picker = started(Robolectric.buildActivity(ColorPicker.class)).get();
        picker.findViewById(R.id.checkBox1).performClick();
        picker.findViewById(R.id.ImageButton2).performClick();
        assertEquals(Color.TRANSPARENT, EditorState.backgroundColor);
        assertEquals(1, EditorState.backgroundColorPicked);
    }

    @Test
    public void sizeFieldTakesOnlyListedSizes() {
        TxtSettings txt = started(Robolectric.buildActivity(TxtSettings.class)).get();
        TextView size = (TextView) txt.findViewById(R.id.sizeField);
        // 120 is a listed size and is applied as typed, while 15 is not listed and leaves the
        // preview at 10.
        size.setText("120");
        assertEquals(120f, txt.preview.getTextSize(), 0f);
        size.setText("15");
        assertEquals(10f, txt.preview.getTextSize(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fontFieldLoadsListedFontsAndKeepsThemOnPartialNames() {
        TxtSettings txt = started(Robolectric.buildActivity(TxtSettings.class)).get();
        TextView font = (TextView) txt.findViewById(R.id.fontField);
        // A full listed name loads a typeface, and the partial name Times keeps the one already
        // loaded instead of clearing it.
        font.setText("Times New Roman");
        Typeface times = txt.typeface;
        assertTrue(times != null);
        assertSame(times, txt.preview.getTypeface());
        font.setText("Times");
        assertSame(times, txt.typeface);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void penColourAndEraserWhichClearsTheLayerOnce() {
        DrawSettings draw = started(Robolectric.buildActivity(DrawSettings.class)).get();
        GridLayout palette = (GridLayout) draw.findViewById(R.id.coloset);
        // Child 15 picks blue, and both the activity's paint and the drawing view's stroke paint
        // take that colour.
        touch(palette.getChildAt(15), MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(Color.BLUE, draw.paint.getColor());
        assertEquals(Color.BLUE, draw.drawView.strokePaint.getColor());
        stroke(draw.drawView, 20, 100, 20);
        assertEquals(Color.BLUE, pixel(draw.drawView, 60, 20));

        // Child 0 is the eraser. Its first stroke clears the whole layer, the earlier blue line as
        // well as the row it crosses, and leaves selectedIndex at 0.
        touch(palette.getChildAt(0), MotionEvent.ACTION_DOWN, 1, 1);
        stroke(draw.drawView, 20, 100, 60);
        assertEquals(Color.TRANSPARENT, pixel(draw.drawView, 60, 20));
        assertEquals(Color.TRANSPARENT, pixel(draw.drawView, 60, 60));
        assertEquals(0, draw.selectedIndex);

        // A second stroke after the erase draws blue again, so the layer is cleared only once.
        stroke(draw.drawView, 20, 100, 60);
        assertEquals(Color.BLUE, pixel(draw.drawView, 60, 60));
    }

    @Test
    public void emojiSetsHoldTheirTileCounts() {
        EmoSettings emo = started(Robolectric.buildActivity(EmoSettings.class)).get();
        GridLayout tiles = (GridLayout) emo.findViewById(R.id.GridLayout1);
        // The default set has 72 tiles, and each of the five set buttons refills the grid with its
        // own count.
        assertEquals(72, tiles.getChildCount());
        int[] buttons = {R.id.ImageButton2, R.id.ImageButton3, R.id.ImageButton4, R.id.ImageButton5, R.id.ImageButton6};
        int[] counts = {54, 48, 50, 38, 54};
        for (int set = 0; set < buttons.length; set++) {
            emo.findViewById(buttons[set]).performClick();
            assertEquals(counts[set], tiles.getChildCount());
        }
    }
}
