/*
 * Declares an empty editor controller class with no fields or methods.
 */
package com.belrorel.tipscope.ui.view.imageEditor.core;

public class EditorController {
}
