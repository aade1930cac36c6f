package com.quatavia.CollectionBean;

public final class R {
}
