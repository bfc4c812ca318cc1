package e.b.d;

public interface V {

    int i();

    default e.b.f.h_2 g_() {
        return new e.b.f.h_2(0, i());
    }

}
