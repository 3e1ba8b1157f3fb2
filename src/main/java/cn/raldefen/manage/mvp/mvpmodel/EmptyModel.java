package cn.raldefen.manage.mvp.mvpmodel;

/**
 * 占位用的Model
 */
public class EmptyModel extends AccountModel2 {
}
