/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.dalnezo.start;

public final class Manifest {

  public static final class permission {
    public static final String TT_PANGOLIN = "com.ymtx.scjhsjym.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
