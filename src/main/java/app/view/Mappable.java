package app.view;

public interface Mappable {
    Object map(app.core.Function f, app.view.generic.CanBuild cbf);
}
