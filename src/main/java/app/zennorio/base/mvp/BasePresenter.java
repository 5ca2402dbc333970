/*
 * Empty abstract base that lets ZennoRioActivity hold its presenter by this type.
 */
package app.zennorio.base.mvp;

public abstract class BasePresenter {
}
