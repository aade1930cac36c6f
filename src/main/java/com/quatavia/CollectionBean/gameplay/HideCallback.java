package com.quatavia.CollectionBean.gameplay;

final class HideCallback implements org.anddev.andengine.d.d.a.f
{
	final ChainCallback outerclass;
	HideCallback(ChainCallback outerclass)
	{
		this.outerclass = outerclass;
	}
	
	@Override
	public void a(Object pAnimation)
	{
		outerclass.outerclass.star.a(false);
	}
}
