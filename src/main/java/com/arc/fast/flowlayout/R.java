package com.arc.fast.flowlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int fastFlowLayout_childSpacing = 0x7f04021e;
    public static final int fastFlowLayout_childSpacingForLastRow = 0x7f04021f;
    public static final int fastFlowLayout_enableShrinkView = 0x7f040220;
    public static final int fastFlowLayout_expandRows = 0x7f040221;
    public static final int fastFlowLayout_flow = 0x7f040222;
    public static final int fastFlowLayout_minChildSpacing = 0x7f040223;
    public static final int fastFlowLayout_rowSpacing = 0x7f040224;
    public static final int fastFlowLayout_rowVerticalGravity = 0x7f040225;
    public static final int fastFlowLayout_rtl = 0x7f040226;
    public static final int fastFlowLayout_shrinkRows = 0x7f040227;

    private attr() {}
  }

  public static final class id {
    public static final int align = 0x7f0a0104;
    public static final int auto = 0x7f0a01d9;
    public static final int bottom = 0x7f0a0240;
    public static final int center = 0x7f0a02d8;
    public static final int top = 0x7f0a1173;

    private id() {}
  }

  public static final class styleable {
    public static final int[] FastFlowLayout = {
      0x010100af,
      0x7f04021e,
      0x7f04021f,
      0x7f040220,
      0x7f040221,
      0x7f040222,
      0x7f040223,
      0x7f040224,
      0x7f040225,
      0x7f040226,
      0x7f040227
    };
    public static final int FastFlowLayout_android_gravity = 0;
    public static final int FastFlowLayout_fastFlowLayout_childSpacing = 1;
    public static final int FastFlowLayout_fastFlowLayout_childSpacingForLastRow = 2;
    public static final int FastFlowLayout_fastFlowLayout_enableShrinkView = 3;
    public static final int FastFlowLayout_fastFlowLayout_expandRows = 4;
    public static final int FastFlowLayout_fastFlowLayout_flow = 5;
    public static final int FastFlowLayout_fastFlowLayout_minChildSpacing = 6;
    public static final int FastFlowLayout_fastFlowLayout_rowSpacing = 7;
    public static final int FastFlowLayout_fastFlowLayout_rowVerticalGravity = 8;
    public static final int FastFlowLayout_fastFlowLayout_rtl = 9;
    public static final int FastFlowLayout_fastFlowLayout_shrinkRows = 10;

    private styleable() {}
  }
}
