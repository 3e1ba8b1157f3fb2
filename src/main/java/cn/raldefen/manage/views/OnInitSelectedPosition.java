package cn.raldefen.manage.views;

/**
 * Implemented by a FlowTagLayout adapter whose tags start out selected at some positions.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
