package com.calvaro.aksld.icon.fragment;

/**
 * The same category grid as JingTaiFragment3, bound through JingTaiFragment_ViewBinding.
 */
public class JingTaiFragment extends JingTaiFragment3 {
}
