/*
 * Registers five camera and OCR route paths with the router's URI handler, mapping each one to the
 * fully qualified class name of its screen, including the PDA authorization, PDA capture, ID-card
 * scan, error and plain camera screens.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_5ba5f25eb719a9c3cbc29427c5b9ba78 implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    handler.register("", "", "/pda_authorization_page", "com.jalriria.jt.ocr.pda.view.CameraPdaAuthorizationActivity",false);
    handler.register("", "", "/camera_idcard_driving_pda", "com.jalriria.jt.ocr.pda.view.visitor_scan.CameraIdCardDriverQrCodeActivityKt",false);
    handler.register("", "", "/camera_pda", "com.jalriria.jt.ocr.pda.view.CameraPdaActivityKt",false);
    handler.register("", "", "/error", "com.jalriria.jt.ocr.view.OcrErrorActivityKt",false);
    handler.register("", "", "/camera", "com.jalriria.jt.ocr.view.CameraActivityKt",false);
  }
}
