/*
 * Converts between the app's ColorModel values and android.graphics.ColorSpace in both directions.
 * Each named model pairs with the ColorSpace.Named entry of the same name. A CustomRgbSpace
 * becomes a ColorSpace.Rgb built from either parametric transfer values or its own OETF and EOTF.
 * An Android RGB space that matches no named entry becomes a CustomRgbSpace. Anything else falls
 * back to sRGB in both directions.
 */
package app.core;

import android.graphics.ColorSpace;

public final class ColorSpaces {
    /**
     * Models are compared by equality in a fixed order, and the first match wins.
     */
    public static final ColorSpace toAndroidColorSpace(ColorModel colorModel) {
        ColorSpace colorSpace;
        if(Intrinsics.areEqual(colorModel, ColorModels.SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.ACES)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.ACESCG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.ADOBE_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.BT2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.BT709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.CIE_LAB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.CIE_XYZ)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.DCI_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.DISPLAY_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.LINEAR_EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.LINEAR_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.NTSC_1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.PRO_PHOTO_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        }
        else if(Intrinsics.areEqual(colorModel, ColorModels.SMPTE_C)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        }
        else if(colorModel instanceof CustomRgbSpace) {
            CustomRgbSpace rgbSpace = (CustomRgbSpace) colorModel;
            // The white point is converted with toXyz before it goes to the factory.
            float[] whitePoint = rgbSpace.whitePoint.toXyz();
            TransferParams params = rgbSpace.transferParams;
            ColorSpace.Rgb.TransferParameters transferParameters;
            // Parametric values take priority. They are passed as a through f with gamma last, and
            // TraceMarkers.begin runs only on this branch.
            if(params != null) {
                TraceMarkers.begin();
                transferParameters = ColorSpaceHelper.createTransferParameters(params.paramA, params.paramB, params.paramC, params.paramD, params.paramE, params.paramF, params.gamma);
            }
            else {
                transferParameters = null;
            }
            ColorSpace.Rgb rgb;
            // With parameters, the space is defined by them. Without them, the model's oetf and
            // eotf are wrapped as functions, and component 0's min and max give the value range.
            if(transferParameters != null) {
                ColorSpaceTraces.begin();
                rgb = ColorSpaceFactory.createRgb(colorModel.name, rgbSpace.primaries, whitePoint, transferParameters);
            }
            else {
                ColorSpaceTraces.begin();
                rgb = ColorSpaceFactoryExt.createRgbWithTransfer(colorModel.name, rgbSpace.primaries, whitePoint, new GammaFunction(rgbSpace.oetf), new InverseGammaFunction(rgbSpace.eotf), colorModel.getMinValue(0), colorModel.getMaxValue(0));
            }
            colorSpace = rgb;
        }
        else {
            // Any other model falls back to sRGB.
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        }
        return colorSpace;
    }

    /**
     * Named spaces are recognized by comparing getId() with each Named entry's ordinal.
     */
    public static final ColorModel fromAndroidColorSpace(ColorSpace space) {
        int id = space.getId();
        ColorModel colorModel;
        if(id == ColorSpace.Named.SRGB.ordinal()) {
            colorModel = ColorModels.SRGB;
        }
        else if(id == ColorSpace.Named.ACES.ordinal()) {
            colorModel = ColorModels.ACES;
        }
        else if(id == ColorSpace.Named.ACESCG.ordinal()) {
            colorModel = ColorModels.ACESCG;
        }
        else if(id == ColorSpace.Named.ADOBE_RGB.ordinal()) {
            colorModel = ColorModels.ADOBE_RGB;
        }
        else if(id == ColorSpace.Named.BT2020.ordinal()) {
            colorModel = ColorModels.BT2020;
        }
        else if(id == ColorSpace.Named.BT709.ordinal()) {
            colorModel = ColorModels.BT709;
        }
        else if(id == ColorSpace.Named.CIE_LAB.ordinal()) {
            colorModel = ColorModels.CIE_LAB;
        }
        else if(id == ColorSpace.Named.CIE_XYZ.ordinal()) {
            colorModel = ColorModels.CIE_XYZ;
        }
        else if(id == ColorSpace.Named.DCI_P3.ordinal()) {
            colorModel = ColorModels.DCI_P3;
        }
        else if(id == ColorSpace.Named.DISPLAY_P3.ordinal()) {
            colorModel = ColorModels.DISPLAY_P3;
        }
        else if(id == ColorSpace.Named.EXTENDED_SRGB.ordinal()) {
            colorModel = ColorModels.EXTENDED_SRGB;
        }
        else if(id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal()) {
            colorModel = ColorModels.LINEAR_EXTENDED_SRGB;
        }
        else if(id == ColorSpace.Named.LINEAR_SRGB.ordinal()) {
            colorModel = ColorModels.LINEAR_SRGB;
        }
        else if(id == ColorSpace.Named.NTSC_1953.ordinal()) {
            colorModel = ColorModels.NTSC_1953;
        }
        else if(id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal()) {
            colorModel = ColorModels.PRO_PHOTO_RGB;
        }
        else if(id == ColorSpace.Named.SMPTE_C.ordinal()) {
            colorModel = ColorModels.SMPTE_C;
        }
        else if(space instanceof ColorSpace.Rgb) {
            ColorSpace.Rgb rgb = (ColorSpace.Rgb) space;
            ColorSpace.Rgb.TransferParameters transferParameters = rgb.getTransferParameters();
            WhitePoint whitePoint;
            if(rgb.getWhitePoint().length == 3) {
                // XYZ white point normalized to xy chromaticity
                float x = rgb.getWhitePoint()[0];
                float y = rgb.getWhitePoint()[1];
                float sum = x + y + rgb.getWhitePoint()[2];
                whitePoint = new WhitePoint(x / sum, y / sum);
            }
            else {
                // A two-element white point is already in xy form and is used as is.
                whitePoint = new WhitePoint(rgb.getWhitePoint()[0], rgb.getWhitePoint()[1]);
            }
            // Android's parameters are passed with g first. The value is null when the space has
            // no parametric transfer.
            TransferParams params = transferParameters == null ? null : new TransferParams(transferParameters.g, transferParameters.a, transferParameters.b, transferParameters.c, transferParameters.d, transferParameters.e, transferParameters.f);
            // Minimum and maximum component values are read through compat helpers.
            colorModel = new CustomRgbSpace(rgb.getName(), rgb.getPrimaries(), whitePoint, rgb.getTransform(), new OetfFunction(space), new IndexedLambda(space, 3), MinComponentCompat.of(space), MaxComponentCompat.of(space), params, rgb.getId());
        }
        else {
            // Non-RGB spaces that match no named entry map to sRGB.
            colorModel = ColorModels.SRGB;
        }
        return colorModel;
    }
}
